package app.wallet;

import bc.p_2;

import com.welveza.andarbahar.modules.wallet.WalletFragment;

import app.databinding.WalletBinding;

public final class BalanceTextObserver extends oc.k_2 implements nc.l_2 {
   public final WalletFragment fragment;

   public BalanceTextObserver(WalletFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object p1) {
      oc.j_2.f((String) p1, "it");
      WalletBinding binding = this.fragment.binding;
      if (binding != null) {
         // Replaces whatever text amountInput holds, including user input, on each emission.
         binding.amountInput.setText((CharSequence) p1);
      } else {
         oc.j_2.l("binding");
      }

      return p_2.a;
   }
}
