/*
 * Forwards each animation frame's value to behavior.i through n, skipping frames while that field
 * is null.
 */
package bottomsheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A listener for animation updates in BottomSheetBehavior.
 */
public final class BottomSheetAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final BottomSheetBehavior behavior;

    public BottomSheetAnimatorUpdater(final BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animation) {
        // The cast requires a float-valued animator; any other value type throws
        // ClassCastException.
        final float f = (float) animation.getAnimatedValue();
        final f7.f_2 callback = this.behavior.i;
        if (callback != null) {
            callback.n(f);
        }
    }
}
