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
   public final String cardName;
   public final BetSide side;
   public final String amount;

   public WalletAnimationStartAction(HomeFragment fragment, BetSide side, String cardName, String amount) {
      super(0);
      this.homeFragment = fragment;
      this.cardName = cardName;
      this.side = side;
      this.amount = amount;
   }

   public final Object invoke() {
      HomeScreenBinding binding = this.homeFragment.binding;
      if (binding != null) {
         binding.tvFloatingMoney.setAlpha(1.0F);
         binding = this.homeFragment.binding;
         if (binding != null) {
            LinearLayout clWallet = binding.clWallet;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(clWallet, "binding.clWallet");
            this.homeFragment.moveChipToView(clWallet, 400L, new WalletAnimationEndAction(this.homeFragment, this.side, this.cardName, this.amount));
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
