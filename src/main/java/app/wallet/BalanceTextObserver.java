package app.wallet;

import kotlin.Unit;

import com.welveza.andarbahar.modules.wallet.WalletFragment;

import app.databinding.WalletBinding;

public final class BalanceTextObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final WalletFragment fragment;

   public BalanceTextObserver(WalletFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object p1) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) p1, "it");
      WalletBinding binding = this.fragment.binding;
      if (binding != null) {
         // Replaces whatever text amountInput holds, including user input, on each emission.
         binding.amountInput.setText((CharSequence) p1);
      } else {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      return Unit.INSTANCE;
   }
}
