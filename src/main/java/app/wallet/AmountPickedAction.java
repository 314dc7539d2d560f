/*
 * Observer function that copies each picked amount string into the wallet screen's amount field.
 */
package app.wallet;

import kotlin.Unit;

import com.welveza.andarbahar.modules.wallet.WalletFragment;

import app.databinding.WalletBinding;

public final class AmountPickedAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final WalletFragment fragment;

   public AmountPickedAction(WalletFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object amount) {
      // A null amount throws here; a value that is not a String throws ClassCastException at the
      // cast first.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) amount, "it");
      WalletBinding binding = this.fragment.binding;
      if (binding != null) {
         // Replaces whatever text amountInput holds, including user input, on each emission.
         binding.amountInput.setText((CharSequence) amount);
      } else {
         // Throws when binding was never set, so invoke does not return in that case.
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      return Unit.INSTANCE;
   }
}
