/*
 * Observer function for a one-shot Boolean: it takes the value out of the ConsumableValue and, on
 * true, launches getTransactions for the wallet fragment in that fragment's lifecycle scope.
 */
package app.wallet;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;

import app.ui.ConsumableValue;

import com.welveza.andarbahar.modules.wallet.WalletFragment;

/**
 * Starts WalletTransactionsCoroutine only when consume() yields true; null and false do nothing.
 */
public final class LoadTransactionsAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final WalletFragment fragment;

   public LoadTransactionsAction(WalletFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   /**
    * Static, so the launched lambda captures only the fragment passed in; its coroutine is
    * cancelled when that fragment's lifecycle is destroyed.
    */
   private static void launchCoroutine(WalletFragment walletFragment) {
      kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(walletFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> WalletTransactionsCoroutineKt.getTransactions(walletFragment, continuation));
   }

   @Override
   public final Object invoke(Object loadEvent) {
      Boolean consumed = (Boolean) ((ConsumableValue) loadEvent).consume();
      if (consumed != null) {
         // Unboxed only after the null check, so a null value cannot throw NullPointerException.
         boolean checked = consumed;
         if (checked) {
            launchCoroutine(this.fragment);
         }
      }

      return Unit.INSTANCE;
   }
}
