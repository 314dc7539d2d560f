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
    public final int $cardIndex;
    public final HomeFragment this$0;
    public final String $id;
    public final String $amountText;
    public final BetEnums.BetSide $side;


    /**
     * Argument order differs from CounterIncrementAction. Here str is the id and str2 the amount;
     * there it is the other way round.
     */
    public ShowCardAction(int i, HomeFragment fragment, BetEnums.BetSide side, String str, String str2) {
        super(0);
        this.this$0 = fragment;
        this.$id = str;
        this.$amountText = str2;
        this.$cardIndex = i;
        this.$side = side;
    }

    @Override
    public final Object invoke() {

        HomeScreenBinding binding;

        binding = this.this$0.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.tvFloatingMoney.setAlpha(1f);

        AppCompatTextView target = this.this$0.getBetTextView(this.$side, this.$id);
        // When no text view matches the side and id, no chip moves and CounterIncrementAction
        // never runs. The total and the card's bet then stay unchanged.
        if (target != null) {
            HomeFragment fragment = this.this$0;
            String str = this.$id;
            String str2 = this.$amountText;
            int i = this.$cardIndex;
            BetEnums.BetSide side = this.$side;
            // Cards in this set get a shorter chip animation.
            fragment.moveChipToView(target,
                    kotlin.collections.CollectionsKt.contains(BetEnums.shortMoveCardIds, str) ? 450L : 700L,
                    new CounterIncrementAction(
                            i, fragment, side, str2, str
                    ));
        }

        return Unit.INSTANCE;
    }
}
