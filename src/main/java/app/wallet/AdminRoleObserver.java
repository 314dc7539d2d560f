/*
 * Observes a role value for WalletFragment and, when it equals the admin role, hides the
 * current-balance view and raises the fragment's blinkStopped flag; any other role, including
 * null, leaves the screen unchanged.
 */
package app.wallet;

import android.view.View;

import kotlin.Unit;

import com.welveza.andarbahar.modules.wallet.WalletFragment;

import app.databinding.WalletBinding;
import app.ui.BetEnums;

public final class AdminRoleObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final WalletFragment fragment;

   public AdminRoleObserver(WalletFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   private static void hideCurrentBalance(WalletFragment walletFragment) {
      WalletBinding binding = walletFragment.binding;
      if (binding != null) {
         View balanceView = binding.balanceText;
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(balanceView, "binding.tvCurrentBalance");
         balanceView.setVisibility(View.GONE);
         // ReverseAnimatorListener checks this flag, so setting it stops the balance blink from
         // reversing again.
         walletFragment.blinkStopped = true;
      } else {
         // A null binding throws UninitializedPropertyAccessException instead of hiding anything.
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

   }

   @Override
   public final Object invoke(Object role) {
      if (kotlin.jvm.internal.Intrinsics.areEqual((String) role, BetEnums.Role.ADMIN.getRole())) {
         hideCurrentBalance(this.fragment);
      }

      return Unit.INSTANCE;
   }
}
