package app.home.coroutines;

import app.databinding.HomeScreenBinding;
import com.welveza.andarbahar.modules.home.HomeFragment;

/**
 * Passed as the completion action in CardBetAnimationAction. It hides textThirtyTwo, reversing the
 * alpha of 1 set there.
 */
public final class DummyViewFadeOutAction extends oc.k_2 implements nc.a_2 {
   public final HomeFragment homeFragment;

   public DummyViewFadeOutAction(HomeFragment fragment) {
      super(0);
      this.homeFragment = fragment;
   }

   public final Object invoke() {
      HomeScreenBinding binding = this.homeFragment.binding;
      if (binding != null) {
         binding.textThirtyTwo.setAlpha(0.0F);
         return bc.p_2.a;
      } else {
         oc.j_2.l("binding");
         throw null;
      }
   }
}
