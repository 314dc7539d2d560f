/*
 * Shows a win in two steps. It hides the floating money, then writes the formatted amount text
 * into tvFloatingWinningMoney and starts animateWinningMoney toward a target view.
 * ShowCenterFrameAction, holding the integer amount, is passed on as the next step.
 */
package app.home.coroutines;

import android.view.View;

import app.databinding.HomeScreenBinding;
import com.welveza.andarbahar.R;
import com.welveza.andarbahar.modules.home.HomeFragment;

/**
 * Hides tvFloatingMoney. Only while the wallet is shown and the fragment is not stopped, it writes
 * the winning text and animates the money.
 */
public final class WinningAmountDisplayAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final HomeFragment homeFragment;
   /**
    * Text inserted into the set_winning_amount string. It is only shown and never parsed.
    */
   public final String amountText;
   /**
    * Numeric amount that is only passed on to ShowCenterFrameAction.
    */
   public final int amount;

   public WinningAmountDisplayAction(HomeFragment fragment, String amountText, int amount) {
      super(0);
      this.homeFragment = fragment;
      this.amountText = amountText;
      this.amount = amount;
   }

   public final Object invoke() {
      HomeScreenBinding binding = this.homeFragment.binding;
      if (binding != null) {
         binding.tvFloatingMoney.setAlpha(0.0F);
         // If the wallet is hidden or the fragment is stopped, the call ends here with Unit. No
         // text is set, nothing animates and ShowCenterFrameAction is never created.
         if (this.homeFragment.isWalletShown && !this.homeFragment.isStopped) {
            binding = this.homeFragment.binding;
            if (binding != null) {
               Object[] formatArgs = new Object[]{this.amountText};
               // The amount text is the only format argument and is inserted into the
               // set_winning_amount resource from the fragment's context.
               String winningText = this.homeFragment.requireContext().getResources().getString(R.string.set_winning_amount, formatArgs);
               binding.tvFloatingWinningMoney.setText(winningText);
               View target;
               String targetName;
               // Winning money flies to the wallet when it is shown, otherwise to the other players' icon
               if (this.homeFragment.isWalletShown) {
                  binding = this.homeFragment.binding;
                  if (binding != null) {
                     targetName = "binding.tvWalletMoney";
                     target = binding.tvWalletMoney;
                  } else {
                     kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
               } else {
                  binding = this.homeFragment.binding;
                  if (binding != null) {
                     targetName = "binding.llOtherPlayerIcon";
                     target = binding.llOtherPlayerIcon;
                  } else {
                     kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
               }

               // targetName only labels the exception that is thrown if the chosen view is null.
               kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(target, targetName);
               // Passes 1L and false unchanged to animateWinningMoney. The next step receives the
               // integer amount, not the text.
               this.homeFragment.animateWinningMoney(target, 1L, false, new ShowCenterFrameAction(this.homeFragment, this.amount));
               return kotlin.Unit.INSTANCE;
            } else {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
         } else {
            return kotlin.Unit.INSTANCE;
         }
      } else {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }
}
