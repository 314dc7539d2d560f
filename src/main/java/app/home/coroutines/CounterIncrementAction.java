/*
 * Runs as the completion callback of ShowCardAction's chip move. It passes
 * WinningAmountDisplayAction as the callback of its own move, so the steps run one after another.
 * It carries both the original amount text and the summed total, and forwards both.
 */
package app.home.coroutines;

import android.widget.LinearLayout;

import app.databinding.HomeScreenBinding;
import app.ui.BetEnums;

import com.welveza.andarbahar.modules.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Runs once the chip has reached the card's bet text. It shows the new total, clears the card's
 * bet on the background dispatcher, then moves the chip on to the wallet layout or to llOtherPlayerIcon.
 */
public final class CounterIncrementAction extends Lambda implements Function0 {
    public final BetEnums.BetSide betSide;
    public final String winningAmountText;
    public final int userBetAmount;
    public final HomeFragment fragment;
    public final String winningCardId;


    public CounterIncrementAction(int userBetAmount, HomeFragment fragment, BetEnums.BetSide side, String amountText, String cardId) {
        super(0);
        // The amount text is kept unparsed, so WinningAmountDisplayAction receives the same string
        // that was passed in.
        this.winningAmountText = amountText;
        this.userBetAmount = userBetAmount;
        this.fragment = fragment;
        this.winningCardId = cardId;
        this.betSide = side;

    }

    @Override
    public final Object invoke() {
        // Integer.parseInt throws NumberFormatException for an empty or non-numeric winningAmountText.
        // For example, "50" with userBetAmount 20 shows 70.
        int newCount = Integer.parseInt(this.winningAmountText) + this.userBetAmount;
        HomeScreenBinding binding;
        binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");

            throw null;
        }
        binding.tvFloatingMoney.setText(String.valueOf(newCount));

        // The card reset is launched and not awaited, so the chip move below starts without
        // waiting for it.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), this.fragment.getDispatchers().getDefault(),
                CoroutineStart.DEFAULT, new RemoveBetFromCardJob(winningCardId, betSide, this.fragment, null));

        LinearLayout target;

        // isWalletShown picks the chip's destination. It is read when this step runs, not when the
        // chain was built.
        if (this.fragment.isWalletShown) {
            binding = this.fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            target = binding.clWallet;
        } else {
            binding = this.fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            target = binding.llOtherPlayerIcon;
        }

        Intrinsics.checkNotNullExpressionValue(target, "if (isPlayerFlow) bindin\u2026binding.llOtherPlayerIcon");

        HomeFragment fragment = this.fragment;
        // The duration here is a fixed 700 ms, unlike the 450 or 700 ms choice in ShowCardAction.
        fragment.moveChipToView(target,
                700L, new WinningAmountDisplayAction(fragment, this.winningAmountText, newCount));

        return Unit.INSTANCE;
    }
}
