/*
 * Runs one of two deferred UI steps on HomeFragment, chosen by variant. Variant 0 hides the
 * clBaharButtons row and then reports it through onBaharButtonsHidden. Any other value makes
 * llMenu fully opaque, enables cvMenu and launches SilentUpdateCoroutine in the fragment's
 * lifecycle scope; HomePreDrawListener uses 1 as the end action of the menu slide.
 */
package app.home.coroutines;

import android.view.View;

import com.welveza.andarbahar.modules.home.HomeFragment;

import app.databinding.HomeScreenBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class HomeViewRunnable implements Runnable {
    public final HomeFragment fragment;
    public final int variant;

    public HomeViewRunnable(HomeFragment homeFragment, int i) {
        this.variant = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void run() {
        // Posted from the home view, it can run after that view is gone (the window-size check
        // replaces the home screen at once); then there is nothing left to update.
        if (this.fragment.getView() == null) {
            return;
        }
        // The view check comes before the switch, so both variants are skipped once the view is
        // gone.
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                HomeScreenBinding homeScreenBinding = this.fragment.binding;
                if (homeScreenBinding != null) {
                    View cardLayout = homeScreenBinding.clBaharButtons;
                    Intrinsics.checkNotNullExpressionValue(cardLayout, "binding.clBaharButtons");
                    cardLayout.setVisibility(View.GONE);
                    // The row is already GONE when the view model's handler runs.
                    this.fragment.getViewModel().onBaharButtonsHidden();
                    return;
                }
                // A null binding while the view still exists throws instead of skipping.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                HomeScreenBinding homeScreenBinding2 = this.fragment.binding;
                if (homeScreenBinding2 != null) {
                    homeScreenBinding2.llMenu.setAlpha(1.0f);
                    HomeScreenBinding homeScreenBinding3 = this.fragment.binding;
                    if (homeScreenBinding3 != null) {
                        homeScreenBinding3.cvMenu.setEnabled(true);
                        HomeFragment homeFragment = this.fragment;
                        // EmptyCoroutineContext adds nothing, so the coroutine runs on the
                        // lifecycle scope's own dispatcher and is cancelled when the fragment is
                        // destroyed.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(homeFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SilentUpdateCoroutine(homeFragment));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
