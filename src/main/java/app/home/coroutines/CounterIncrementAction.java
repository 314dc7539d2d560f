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
    public final BetEnums.BetSide $side;
    public final String $amountText;
    public final int $cardIndex;
    public final HomeFragment this$0;
    public final String $id;


    public CounterIncrementAction(int i, HomeFragment fragment, BetEnums.BetSide side, String str, String str2) {
        super(0);
        this.$amountText = str;
        this.$cardIndex = i;
        this.this$0 = fragment;
        this.$id = str2;
        this.$side = side;

    }

    @Override
    public final Object invoke() {
        // Integer.parseInt throws NumberFormatException for an empty or non-numeric $amountText.
        // For example, "50" with $cardIndex 20 shows 70.
        int newCount = Integer.parseInt(this.$amountText) + this.$cardIndex;
        HomeScreenBinding binding;
        binding = this.this$0.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");

            throw null;
        }
        binding.tvFloatingMoney.setText(String.valueOf(newCount));

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.this$0), this.this$0.getDispatchers().getDefault(),
                CoroutineStart.DEFAULT, new RemoveBetFromCardJob($id, $side, this.this$0, null));

        LinearLayout target;

        // isWalletShown alone decides where the chip ends up.
        if (this.this$0.isWalletShown) {
            binding = this.this$0.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            target = binding.clWallet;
        } else {
            binding = this.this$0.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            target = binding.llOtherPlayerIcon;
        }

        Intrinsics.checkNotNullExpressionValue(target, "if (isPlayerFlow) bindin\u2026binding.llOtherPlayerIcon");

        HomeFragment fragment = this.this$0;
        // WinningAmountDisplayAction gets the original text and the new total, so it sees both the
        // bet and the sum.
        fragment.moveChipToView(target,
                700L, new WinningAmountDisplayAction(fragment, this.$amountText, newCount));

        return Unit.INSTANCE;
    }
}
