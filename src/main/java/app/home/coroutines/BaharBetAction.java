package app.home.coroutines;

import com.welveza.andarbahar.modules.home.HomeFragment;
import com.welveza.andarbahar.modules.home.HomeViewModel;

import app.ui.BetEnums;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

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
        // A null id counts as no selection, as does a blank one.
        if (selectedCardId == null || kotlin.text.StringsKt.isBlank(selectedCardId)) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.this$0), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new PlaceBetSelectCardPrompt(this.this$0));
        } else {
            int remainingLimit = this.this$0.getViewModel().remainingCardLimit;
            HomeViewModel location = this.this$0.getViewModel();
            BetEnums.BetSide side = BetEnums.BetSide.BAHAR;
            String str = this.this$0.selectedBetId;
            String str2 = str == null ? "" : str;
            // Only an exact zero remainder blocks the bet. A negative one falls through to the
            // balance check.
            if ((remainingLimit - location.getCardBetAmount(side, str2)) == 0) {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.this$0), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new PlaceBetMaxReachedPrompt(this.this$0));
            } else {
                int betValue = ((Number) this.this$0.getViewModel().betCounter.getValue()).intValue();
                int i = ((Number) this.this$0.getViewModel().baharBetAmount.getValue()).intValue();
                // An equal value passes. A counter of 100 allows a Bahar amount of 100.
                if (betValue >= i) {
                    this.this$0.showBetResult(side, String.valueOf(((Number) this.this$0.getViewModel().baharBetAmount.getValue()).intValue()));
                } else {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.this$0), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, new PlaceBetInsufficientBalancePrompt(this.this$0));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
