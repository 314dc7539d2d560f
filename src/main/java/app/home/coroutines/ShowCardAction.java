package app.home.coroutines;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.HomeScreenBinding;
import app.ui.BetEnums;

import com.welveza.andarbahar.modules.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Makes tvFloatingMoney visible again, since PlaceBetAction sets it to alpha 0. It then moves a chip
 * onto the bet text of the card matching the side and id.
 */
public final class ShowCardAction extends Lambda implements Function0 {
    public final int userBetAmount;
    public final HomeFragment fragment;
    public final String winningCardId;
    public final String winningAmountText;
    public final BetEnums.BetSide betSide;


    /**
     * Argument order differs from CounterIncrementAction. Here cardId comes before amountText;
     * there it is the other way round.
     */
    public ShowCardAction(int userBetAmount, HomeFragment fragment, BetEnums.BetSide side, String cardId, String amountText) {
        super(0);
        this.fragment = fragment;
        this.winningCardId = cardId;
        this.winningAmountText = amountText;
        this.userBetAmount = userBetAmount;
        this.betSide = side;
    }

    @Override
    public final Object invoke() {

        HomeScreenBinding binding;

        binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.tvFloatingMoney.setAlpha(1f);

        AppCompatTextView target = this.fragment.getBetTextView(this.betSide, this.winningCardId);
        // When no text view matches the side and id, no chip moves and CounterIncrementAction
        // never runs. The total and the card's bet then stay unchanged.
        if (target != null) {
            HomeFragment fragment = this.fragment;
            String cardId = this.winningCardId;
            String amountText = this.winningAmountText;
            int userBetAmount = this.userBetAmount;
            BetEnums.BetSide side = this.betSide;
            // Cards in this set get a shorter chip animation.
            fragment.moveChipToView(target,
                    kotlin.collections.CollectionsKt.contains(BetEnums.shortMoveCardIds, cardId) ? 450L : 700L,
                    new CounterIncrementAction(
                            userBetAmount, fragment, side, amountText, cardId
                    ));
        }

        return Unit.INSTANCE;
    }
}
