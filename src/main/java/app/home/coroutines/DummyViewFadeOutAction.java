/*
 * Makes the fragment's floating money text fully transparent when invoked, then returns Unit.
 */
package app.home.coroutines;

import app.databinding.HomeScreenBinding;
import com.welveza.andarbahar.modules.home.HomeFragment;

/**
 * Passed as the completion action in CardBetAnimationAction. It hides tvFloatingMoney, reversing the
 * alpha of 1 set there.
 */
public final class DummyViewFadeOutAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final HomeFragment homeFragment;

   public DummyViewFadeOutAction(HomeFragment fragment) {
      super(0);
      this.homeFragment = fragment;
   }

   public final Object invoke() {
      HomeScreenBinding binding = this.homeFragment.binding;
      if (binding != null) {
         binding.tvFloatingMoney.setAlpha(0.0F);
         return kotlin.Unit.INSTANCE;
      } else {
         // With a null binding, no alpha is changed and an uninitialized-property error naming
         // binding is thrown instead.
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }
}
