package app.wallet;

import a8.n;

import bc.p_2;

import app.ui.ConsumableValue;

import com.welveza.andarbahar.modules.wallet.WalletFragment;

/**
 * Starts WalletTransactionsCoroutine only when consume() yields true; null and false do nothing.
 */
public final class AdminCheckedAction extends oc.k_2 implements nc.l_2 {
   public final WalletFragment fragment;

   public AdminCheckedAction(WalletFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   private static void launchCoroutine(WalletFragment walletFragment) {
      q.a_2.H(n.i0(walletFragment), null, null, new WalletTransactionsCoroutine(walletFragment, null), 3);
   }

   @Override
   public final Object invoke(Object p0) {
      Boolean consumed = (Boolean) ((ConsumableValue) p0).consume();
      if (consumed != null) {
         boolean checked = consumed;
         if (checked) {
            launchCoroutine(this.fragment);
         }
      }

      return p_2.a;
   }
}
