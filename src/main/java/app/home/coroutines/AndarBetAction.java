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
 * Checks an Andar bet in order: a card is selected, the card has room under the limit, and the
 * counter covers the amount. The first failed check launches its prompt coroutine and stops.
 */
public final class AndarBetAction extends Lambda implements Function0 {
    public final HomeFragment this$0;


    public AndarBetAction(HomeFragment fragment) {
        super(0);
        this.this$0 = fragment;
    }

    @Override
    public final Object invoke() {

        String str;

        str = this.this$0.selectedBetId;
        // A null id counts as no selection, as does a blank one.
        if (str == null || kotlin.text.StringsKt.isBlank(str)) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.this$0), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new PlaceBetSelectCardCoroutine(
                            this.this$0));
        } else {
            int remainingLimit = this.this$0.getViewModel().remainingCardLimit;
            HomeViewModel existingUpperPlayersDTO = this.this$0.getViewModel();
            BetEnums.BetSide andar = BetEnums.BetSide.ANDAR;
            String str2 = this.this$0.selectedBetId;
            String str3 = str2 == null ? "" : str2;
            // Only an exact zero blocks the bet. With limit 500 and 500 already bet, the max-value
            // prompt shows. A negative remainder falls through to the balance check.
            if ((remainingLimit - existingUpperPlayersDTO.getCardBetAmount(andar, str3)) == 0) {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.this$0), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new PlaceBetMaxValueCoroutine(
                                this.this$0));
            } else {
                int betValue = ((Number) this.this$0.getViewModel().betCounter.getValue()).intValue();
                int i = ((Number) this.this$0.getViewModel().andarBetAmount.getValue()).intValue();
                // An equal value passes. A counter of 100 allows an Andar amount of 100.
                if (betValue >= i) {
                    this.this$0.showBetResult(andar, String.valueOf(((Number) this.this$0.getViewModel().andarBetAmount.getValue()).intValue()));
                } else {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.this$0), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, new PlaceBetInsufficientBalanceCoroutine(this.this$0));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
