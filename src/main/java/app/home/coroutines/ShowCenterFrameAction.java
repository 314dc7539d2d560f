/*
 * Step in the winning chain that plays the frameCenter money animation and passes
 * ResetCenterPanelAction, carrying the same total, as its finish callback. It throws if the
 * fragment's binding is not set when invoked.
 */
package app.home.coroutines;

import android.widget.FrameLayout;

import app.databinding.HomeScreenBinding;

import com.welveza.andarbahar.modules.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Animates the money in frameCenter for 1000 ms. Afterwards it hands the same amount to
 * ResetCenterPanelAction, which adjusts the counter and fades the panel.
 */
public final class ShowCenterFrameAction extends Lambda implements Function0 {
    public final HomeFragment fragment;
    public final int winningTotal;


    public ShowCenterFrameAction(HomeFragment fragment, int amount) {
        super(0);
        this.fragment = fragment;
        this.winningTotal = amount;
    }

    @Override
    public final Object invoke() {
        HomeScreenBinding binding;

        binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FrameLayout target = binding.frameCenter;
        Intrinsics.checkNotNullExpressionValue(target, "binding.frameCenter");
        HomeFragment fragment = this.fragment;
        // The winningTotal is passed through unchanged. For example, a total of 70 animates here
        // and is then given to adjustBetCounter as 70.
        fragment.animateWinningMoney(target, 1000L, true,
                new ResetCenterPanelAction(fragment, this.winningTotal));
        return Unit.INSTANCE;
    }
}
