/*
 * Animates the given card image toward targetScaleX and targetScaleY while moving it to
 * translationX 7 and rotation 90 over 800 ms, then runs ActionRunnable variant 6 with the fragment
 * and image. The animator is kept in fragment.moneyAnimator.
 */
package app.home.coroutines;

import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import com.welveza.andarbahar.modules.home.HomeFragment;

import dispatch.ActionRunnable;
import kotlin.jvm.internal.Intrinsics;

public final class SmallCardBottomAnimator implements Runnable {
    public final HomeFragment fragment;

    public final ImageView smallCardBottomImageView;
    public final float targetScaleX;
    public final float targetScaleY;

    public SmallCardBottomAnimator(HomeFragment fragment, ImageView imageView, float scaleX, float scaleY) {
        this.fragment = fragment;
        this.smallCardBottomImageView = imageView;
        this.targetScaleX = scaleX;
        this.targetScaleY = scaleY;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Intrinsics.checkNotNullParameter(this.smallCardBottomImageView, "$smallCardBottomImageView");
        ViewPropertyAnimator scaleY = this.smallCardBottomImageView.animate().scaleX(targetScaleX).scaleY(targetScaleY);
        // translationX and rotation are absolute targets, so running this again on a card that has
        // already moved does not shift or turn it further.
        scaleY.translationX(7.0f).rotation(90.0f).setDuration(800L).withEndAction(new ActionRunnable(6, this.fragment, this.smallCardBottomImageView));
        Intrinsics.checkNotNullExpressionValue(scaleY, "smallCardBottomImageView\u2026ottomCard()\n            }");
        this.fragment.moneyAnimator = scaleY;
    }
}
