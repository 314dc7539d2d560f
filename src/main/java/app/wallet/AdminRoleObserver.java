package app.wallet;

import android.view.View;

import bc.p_2;

import com.welveza.andarbahar.modules.wallet.WalletFragment;

import app.databinding.WalletBinding;
import app.ui.BetEnums;

/**
 * Only the ADMIN role has an effect; every other role string is ignored.
 */
public final class AdminRoleObserver extends oc.k_2 implements nc.l_2 {
   public final WalletFragment fragment;

   public AdminRoleObserver(WalletFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   private static void hideCurrentBalance(WalletFragment walletFragment) {
      WalletBinding binding = walletFragment.binding;
      if (binding != null) {
         View balanceView = binding.tvCurrentBalance;
         oc.j_2.e(balanceView, "binding.tvCurrentBalance");
         balanceView.setVisibility(8);
         // Also stops ReverseAnimatorListener from reversing the animation again.
         walletFragment.isProcessing = true;
      } else {
         oc.j_2.l("binding");
      }

   }

   @Override
   public final Object invoke(Object p0) {
      if (oc.j_2.a((String) p0, BetEnums.Role.ADMIN.getRole())) {
         hideCurrentBalance(this.fragment);
      }

      return p_2.a;
   }
}
