/*
 * Checks the binding, shows tvFloatingMoney and starts the chip's first move.
 * WalletAnimationEndAction then carries the bet on to its text view and from there to
 * PlaceBetAction.
 */
package app.home.coroutines;

import android.widget.LinearLayout;

import app.databinding.HomeScreenBinding;
import app.ui.BetEnums.BetSide;
import com.welveza.andarbahar.modules.home.HomeFragment;

/**
 * Shows tvFloatingMoney and moves the chip to the wallet over 400 ms. It hands the same side, card
 * and amount on to WalletAnimationEndAction.
 */
public final class WalletAnimationStartAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final HomeFragment homeFragment;
   public final String amount;
   public final BetSide side;
   public final String cardId;

   public WalletAnimationStartAction(HomeFragment fragment, BetSide side, String amount, String cardId) {
      super(0);
      this.homeFragment = fragment;
      this.amount = amount;
      this.side = side;
      this.cardId = cardId;
   }

   public final Object invoke() {
      // A null binding throws an uninitialized-property error naming binding, before anything is
      // shown.
      HomeScreenBinding binding = this.homeFragment.binding;
      if (binding != null) {
         binding.tvFloatingMoney.setAlpha(1.0F);
         // The binding is read again before the wallet lookup and is checked on its own.
         binding = this.homeFragment.binding;
         if (binding != null) {
            LinearLayout clWallet = binding.clWallet;
            // Throws if the wallet view is null, naming binding.clWallet in the message.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(clWallet, "binding.clWallet");
            // The 400 ms here and the 700 ms in WalletAnimationEndAction give 1100 ms of chip
            // movement before PlaceBetAction is reached, provided a bet text view exists.
            this.homeFragment.moveChipToView(clWallet, 400L, new WalletAnimationEndAction(this.homeFragment, this.side, this.amount, this.cardId));
            return kotlin.Unit.INSTANCE;
         } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
      } else {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }
}
