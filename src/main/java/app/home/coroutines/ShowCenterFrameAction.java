package app.home.coroutines;

import android.widget.FrameLayout;

import app.databinding.HomeScreenBinding;

import com.welveza.andarbahar.modules.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Animates the money in frameCenter for 1000 ms. Afterwards it hands the same index to
 * ResetCenterPanelAction, which adjusts the counter and fades the panel.
 */
public final class ShowCenterFrameAction extends Lambda implements Function0 {
    public final HomeFragment this$0;
    public final int $cardIndex;


    public ShowCenterFrameAction(HomeFragment fragment, int index) {
        super(0);
        this.this$0 = fragment;
        this.$cardIndex = index;
    }

    @Override
    public final Object invoke() {
        HomeScreenBinding binding;

        binding = this.this$0.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FrameLayout target = binding.frameCenter;
        Intrinsics.checkNotNullExpressionValue(target, "binding.frameCenter");
        HomeFragment fragment = this.this$0;
        fragment.animateWinningMoney(target, 1000L, true,
                new ResetCenterPanelAction(fragment, this.$cardIndex));
        return Unit.INSTANCE;
    }
}
