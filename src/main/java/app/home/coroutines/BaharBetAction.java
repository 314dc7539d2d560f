/*
 * Handles a tap on the Bahar side, mirroring the Andar path but with Bahar's own amount LiveData
 * and its own prompt coroutines. The selection, the limit and the balance are checked in that
 * order, and each failed check launches one prompt on the fragment's lifecycle scope.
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

public final class BaharBetAction extends Lambda implements Function0 {
    public final HomeFragment fragment;


    public BaharBetAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        String selectedCardId = this.fragment.selectedBetId;
        // A null id counts as no selection, as does a blank one.
        if (selectedCardId == null || kotlin.text.StringsKt.isBlank(selectedCardId)) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new PlaceBetSelectCardPrompt(this.fragment));
        } else {
            int remainingLimit = this.fragment.getViewModel().remainingCardLimit;
            HomeViewModel viewModel = this.fragment.getViewModel();
            BetEnums.BetSide side = BetEnums.BetSide.BAHAR;
            String selectedBetId = this.fragment.selectedBetId;
            String cardId = selectedBetId == null ? "" : selectedBetId;
            // The remaining limit is shared across sides but is reduced only by this card's Bahar
            // bet. Only a result of exactly 0 launches the max-reached prompt.
            if ((remainingLimit - viewModel.getCardBetAmount(side, cardId)) == 0) {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new PlaceBetMaxReachedPrompt(this.fragment));
            } else {
                // betCounter and baharBetAmount must both hold a value, because each is unboxed to
                // int.
                int betValue = this.fragment.getViewModel().betCounter.getValue().intValue();
                int baharAmount = this.fragment.getViewModel().baharBetAmount.getValue().intValue();
                // For example, a counter of 200 with an amount of 150 shows "150" via
                // showBetResult.
                if (betValue >= baharAmount) {
                    this.fragment.showBetResult(side, String.valueOf(this.fragment.getViewModel().baharBetAmount.getValue().intValue()));
                } else {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, new PlaceBetInsufficientBalancePrompt(this.fragment));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
