/*
 * Decides what a tap on the Andar side does for the currently selected card, using the fragment's
 * state at the moment invoke runs. If no card is selected, it launches a select-card prompt on the
 * fragment's lifecycle scope. If the card's Andar bet has used up the remaining limit exactly, it
 * launches a max-value prompt. Otherwise it compares betCounter with andarBetAmount and either
 * calls showBetResult or launches an insufficient-balance prompt.
 */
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

public final class AndarBetAction extends Lambda implements Function0 {
    public final HomeFragment fragment;


    public AndarBetAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {

        String selectedId;

        selectedId = this.fragment.selectedBetId;
        // A null id counts as no selection, as does a blank one.
        if (selectedId == null || kotlin.text.StringsKt.isBlank(selectedId)) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new PlaceBetSelectCardCoroutine(
                            this.fragment));
        } else {
            // The max prompt needs an exact zero. For example, a limit of 500 with 500 already bet
            // gives 0, while a difference of -20 falls through to the balance check.
            int remainingLimit = this.fragment.getViewModel().remainingCardLimit;
            HomeViewModel viewModel = this.fragment.getViewModel();
            BetEnums.BetSide andar = BetEnums.BetSide.ANDAR;
            String selectedBetId = this.fragment.selectedBetId;
            // The field is read again here. The "" fallback matters only if selectedBetId became
            // null after the check above.
            String cardId = selectedBetId == null ? "" : selectedBetId;
            if ((remainingLimit - viewModel.getCardBetAmount(andar, cardId)) == 0) {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new PlaceBetMaxValueCoroutine(
                                this.fragment));
            } else {
                // Both LiveData values are unboxed, so each must already hold a value when the tap
                // happens.
                int betValue = this.fragment.getViewModel().betCounter.getValue().intValue();
                int andarAmount = this.fragment.getViewModel().andarBetAmount.getValue().intValue();
                // Equal values pass. For example, a counter of 100 with an amount of 100 shows the
                // result "100", while a counter of 50 with an amount of 100 launches the
                // insufficient-balance prompt.
                if (betValue >= andarAmount) {
                    this.fragment.showBetResult(andar, String.valueOf(this.fragment.getViewModel().andarBetAmount.getValue().intValue()));
                } else {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, new PlaceBetInsufficientBalanceCoroutine(this.fragment));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
