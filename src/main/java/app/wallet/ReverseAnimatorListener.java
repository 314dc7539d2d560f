package app.wallet;

import android.animation.Animator;
import android.animation.ObjectAnimator;

import com.welveza.andarbahar.modules.wallet.WalletFragment;

/**
 * If this listener is registered on the same animator, each reverse() ends by calling
 * onAnimationEnd again, so the animation keeps bouncing until currentAnimator is null or
 * blinkStopped is true.
 */
public final class ReverseAnimatorListener implements Animator.AnimatorListener {
   public final ObjectAnimator animator;
   public final WalletFragment fragment;

   public ReverseAnimatorListener(WalletFragment fragment, ObjectAnimator animator) {
      this.fragment = fragment;
      this.animator = animator;
   }

   @Override
   public final void onAnimationStart(Animator animation) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
      // Plays the animation back while the fragment still holds it and is not flagged.
      if (this.fragment.currentAnimator != null && !this.fragment.blinkStopped) {
         animator.reverse();
      }
   }

   @Override
   public final void onAnimationCancel(Animator animation) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
   }

   @Override
   public final void onAnimationRepeat(Animator animation) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
   }
}
