/*
 * Carries the resume result, a label and saved context, view model and string values for
 * WalletViewModel.creditDebitAmountInWallet, and re-enters that method with itself when resumed.
 */
package app.wallet;

import android.content.Context;

import com.welveza.andarbahar.modules.wallet.WalletViewModel;

@hc.e(
   c = "com.welveza.andarbahar.modules.wallet.WalletViewModel",
   f = "WalletViewModel.kt",
   l = {139, 144, 154, 163, 167, 177},
   m = "creditDebitAmountInWallet"
)
public final class CreditDebitContinuation extends hc.c_2 {
   public Object suspendResult;
   public final WalletViewModel model;
   public int label;
   public Context savedContext;
   public WalletViewModel savedViewModel;
   public String amount;
   public String description;
   public String userId;
   public String transactionType;

   public CreditDebitContinuation(WalletViewModel model, fc.d_2<? super CreditDebitContinuation> continuation) {
      super((fc.d_2) continuation);
      this.model = model;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.suspendResult = $result;
      // Sets only the sign bit and keeps the low 31 bits, so label 2 becomes 0x80000002 before the
      // call below passes this object back in.
      this.label |= Integer.MIN_VALUE;
      return WalletViewModel.creditDebitAmountInWallet(model, null, null, null, null, null, null, this);
   }
}
