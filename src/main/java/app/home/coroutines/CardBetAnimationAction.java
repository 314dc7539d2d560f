package app.home.coroutines;

import android.widget.ImageView;

import app.databinding.HomeScreenBinding;
import app.ui.BetEnums.BetSide;
import com.welveza.andarbahar.modules.home.HomeFragment;

/**
 * Shows textThirtyTwo, starts removing the card's bet from the opposite side on the main
 * dispatcher, then moves the chip to the dummy view over 700 ms.
 */
public final class CardBetAnimationAction extends oc.k_2 implements nc.a_2 {
   public final HomeFragment homeFragment;
   public final String cardName;
   public final BetSide side;

   public CardBetAnimationAction(HomeFragment fragment, BetSide side, String cardName) {
      super(0);
      this.homeFragment = fragment;
      this.cardName = cardName;
      this.side = side;
   }

   public final Object invoke() {
      HomeFragment fragment = this.homeFragment;
      HomeScreenBinding binding = fragment.binding;
      if (binding == null) {
         oc.j_2.l("binding");
         throw null;
      }

      binding.textThirtyTwo.setAlpha(1.0F);
      BetSide betSide = this.side;
      oc.j_2.f(betSide, "betSide");
      BetSide oppositeSide;
      // ANDAR maps to BAHAR, and any other side maps to ANDAR.
      if (betSide == BetSide.ANDAR) {
         oppositeSide = BetSide.BAHAR;
      } else {
         oppositeSide = BetSide.ANDAR;
      }

      q.a_2.H(a8.n.i0(fragment), fragment.getDispatchers().getMain(), null, new RemoveBetFromCardJob(this.cardName, oppositeSide, fragment, null), 2);
      ImageView dummyView = fragment.dummyView;
      if (dummyView == null) {
         oc.j_2.l("dummyView");
         throw null;
      }

      // DummyViewFadeOutAction is passed so that textThirtyTwo is hidden again afterwards.
      fragment.moveChipToView(dummyView, 700L, new DummyViewFadeOutAction(fragment));
      return bc.p_2.a;
   }
}
