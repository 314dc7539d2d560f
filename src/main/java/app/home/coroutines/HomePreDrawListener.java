/*
 * One-shot layout hook for the home menu. It stores llMenu's measured width in menuOffsetX and
 * starts a 100 ms linear slide of llMenu to that translation. When the slide ends,
 * HomeViewRunnable variant 1 makes llMenu opaque, enables cvMenu and starts SilentUpdateCoroutine.
 */
package app.home.coroutines;

import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;

import com.welveza.andarbahar.modules.home.HomeFragment;

import app.databinding.HomeScreenBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads llMenu's width at its first pre-draw, after layout has measured it.
 */
public final class HomePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final HomeFragment fragment;

    public HomePreDrawListener(HomeFragment homeFragment) {

        this.fragment = homeFragment;
    }

    // Measures the row once, then slides it out by its own width.
    @Override
    public final boolean onPreDraw() {
        HomeFragment fragment = this.fragment;
        HomeScreenBinding homeScreenBinding = fragment.binding;
        if (homeScreenBinding != null) {
            // menuOffsetX is shared with the fragment; for a width of 240 px the menu ends at
            // translationX 240.
            fragment.menuOffsetX = homeScreenBinding.llMenu.getMeasuredWidth();
            HomeScreenBinding homeScreenBinding2 = this.fragment.binding;
            if (homeScreenBinding2 != null) {
                // Removed before animating because onPreDraw fires before every frame; kept, it
                // would restart the slide on each frame.
                homeScreenBinding2.llMenu.getViewTreeObserver().removeOnPreDrawListener(this);
                HomeScreenBinding homeScreenBinding3 = this.fragment.binding;
                if (homeScreenBinding3 != null) {
                    homeScreenBinding3.llMenu.animate().translationX(this.fragment.menuOffsetX).setInterpolator(new LinearInterpolator()).setDuration(100).withEndAction(new HomeViewRunnable(this.fragment, 1));
                    // Returning true lets the current frame draw.
                    return true;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
