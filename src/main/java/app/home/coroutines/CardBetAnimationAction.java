/*
 * Runs as a no-argument callback that starts two things for a card bet on one side: a coroutine
 * that removes the card's bet from the other side, and a chip move to the dummy view. The
 * coroutine is launched and not awaited, so the chip move begins right after the coroutine is
 * scheduled.
 */
package app.home.coroutines;

import android.widget.ImageView;

import app.databinding.HomeScreenBinding;
import app.ui.BetEnums.BetSide;
import com.welveza.andarbahar.modules.home.HomeFragment;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Shows tvFloatingMoney, starts removing the card's bet from the opposite side on the main
 * dispatcher, then moves the chip to the dummy view over 700 ms.
 */
public final class CardBetAnimationAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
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
         // A null binding throws an uninitialized-property error naming binding, before any view
         // is changed.
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      binding.tvFloatingMoney.setAlpha(1.0F);
      BetSide betSide = this.side;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(betSide, "betSide");
      BetSide oppositeSide;
      // ANDAR maps to BAHAR and every other side maps to ANDAR, so a BAHAR bet removes the card's
      // bet from ANDAR.
      if (betSide == BetSide.ANDAR) {
         oppositeSide = BetSide.BAHAR;
      } else {
         oppositeSide = BetSide.ANDAR;
      }

      // The job is bound to the fragment's lifecycle scope, so it is cancelled when that lifecycle
      // is destroyed.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), fragment.getDispatchers().getMain(), CoroutineStart.DEFAULT, new RemoveBetFromCardJob(this.cardName, oppositeSide, fragment, null));
      ImageView dummyView = fragment.dummyView;
      // A null dummyView throws here, after the removal job has already been launched and the
      // floating text is already shown.
      if (dummyView == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dummyView");
         throw null;
      }

      // DummyViewFadeOutAction is passed so that tvFloatingMoney is hidden again afterwards.
      fragment.moveChipToView(dummyView, 700L, new DummyViewFadeOutAction(fragment));
      return kotlin.Unit.INSTANCE;
   }
}
