package app.home.coroutines;

import com.welveza.andarbahar.modules.home.HomeFragment;
import com.welveza.andarbahar.modules.home.HomeViewModel;

import app.ui.BetEnums;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Mirrors AndarBetAction for the Bahar side: selected card, then room under the limit, then enough
 * counter. Each failure launches its own prompt instead.
 */
public final class BaharBetAction extends Lambda implements Function0 {
    public final HomeFragment this$0;


    public BaharBetAction(HomeFragment fragment) {
        super(0);
        this.this$0 = fragment;
    }

    @Override
    public final Object invoke() {
        String selectedCardId = this.this$0.selectedBetId;
        // A null id counts as no selection, as does one that ef.j_2.m0 accepts.
        if (selectedCardId == null || ef.j_2.m0(selectedCardId)) {
            q.a_2.H(a8.n.i0(this.this$0), null,
                    null, new PlaceBetSelectCardPrompt(this.this$0, null), 3);
        } else {
            int remainingLimit = this.this$0.getViewModel().remainingCardLimit;
            HomeViewModel location = this.this$0.getViewModel();
            BetEnums.BetSide side = BetEnums.BetSide.BAHAR;
            String str = this.this$0.selectedBetId;
            String str2 = str == null ? "" : str;
            // Only an exact zero remainder blocks the bet. A negative one falls through to the
            // balance check.
            if ((remainingLimit - location.getCardBetAmount(side, str2)) == 0) {
                q.a_2.H(a8.n.i0(this.this$0), null,
                        null, new PlaceBetMaxReachedPrompt(this.this$0, null), 3);
            } else {
                int betValue = ((Number) this.this$0.getViewModel().betCounter.getValue()).intValue();
                int i = ((Number) this.this$0.getViewModel().baharBetAmount.getValue()).intValue();
                // An equal value passes. A counter of 100 allows a Bahar amount of 100.
                if (betValue >= i) {
                    this.this$0.showBetResult(side, String.valueOf(((Number) this.this$0.getViewModel().baharBetAmount.getValue()).intValue()));
                } else {
                    q.a_2.H(a8.n.i0(this.this$0), null,
                            null, new PlaceBetInsufficientBalancePrompt(this.this$0, null), 3);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
