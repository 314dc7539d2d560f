/*
 * Upper-card counterpart of SmallCardBottomAnimator: the same scale, move and turn, differing only
 * in the end-action variant and in the fragment field that keeps the animator.
 */
package app.home.coroutines;

import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import com.welveza.andarbahar.modules.home.HomeFragment;

import dispatch.ActionRunnable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Scales the upper small card, moves it 7 px right and turns it 90 degrees over 800 ms, then runs
 * ActionRunnable variant 12.
 */
public final class SmallCardUpperAnimator implements Runnable {
    public final HomeFragment fragment;
    public final ImageView smallCardUpperImageView;
    public final float targetScaleX;
    public final float targetScaleY;

    public SmallCardUpperAnimator(HomeFragment fragment, ImageView imageView, float scaleX, float scaleY) {

        this.fragment = fragment;
        this.smallCardUpperImageView = imageView;
        this.targetScaleX = scaleX;
        this.targetScaleY = scaleY;
    }

    @Override
    public final void run() {

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(smallCardUpperImageView, "$smallCardUpperImageView");
        // animate() returns the view's own ViewPropertyAnimator, which starts by itself on the
        // next frame without a start() call.
        ViewPropertyAnimator scaleY = smallCardUpperImageView.animate().scaleX(targetScaleX).scaleY(targetScaleY);
        scaleY.translationX(7.0f).rotation(90.0f).setDuration(800L).withEndAction(new ActionRunnable(12, fragment, smallCardUpperImageView));
        Intrinsics.checkNotNullExpressionValue(scaleY, "smallCardUpperImageView.\u2026UpperCard()\n            }");
        // flipAnimator holds this animator after run returns, so the fragment can reach the
        // running animation.
        this.fragment.flipAnimator = scaleY;
    }

}
