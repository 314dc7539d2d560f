/*
 * Carries the resume result, a label and saved context and view model for
 * WalletViewModel.getTransactionList, and re-enters that method with this object when resumed.
 */
package app.wallet;

import android.content.Context;

import com.welveza.andarbahar.modules.wallet.WalletViewModel;

@hc.e(
   c = "com.welveza.andarbahar.modules.wallet.WalletViewModel",
   f = "WalletViewModel.kt",
   l = {251, 261},
   m = "getTransactionList"
)
public final class TransactionListContinuation extends hc.c_2 {
   public Object suspendResult;
   public final WalletViewModel model;
   public Context savedContext;
   public WalletViewModel savedViewModel;
   public int label;

   public TransactionListContinuation(WalletViewModel model, fc.d_2<? super TransactionListContinuation> continuation) {
      super((fc.d_2) continuation);
      this.model = model;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.suspendResult = $result;
      // Only the sign bit is set; the low 31 bits keep their value, so label 1 becomes 0x80000001.
      this.label |= Integer.MIN_VALUE;
      return WalletViewModel.getTransactionList(null, model, null, null, null, null, this);
   }
}
