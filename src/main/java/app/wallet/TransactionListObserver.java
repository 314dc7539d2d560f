/*
 * Renders a consumed transaction list in WalletFragment: an empty list shows the no-data text, and
 * a non-empty list hides that text and installs a vertical linear layout and a new
 * TransactionListAdapter on the list view.
 */
package app.wallet;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.Unit;

import com.welveza.andarbahar.modules.wallet.WalletFragment;

import adapters.TransactionListAdapter;
import app.databinding.WalletBinding;
import app.ui.ConsumableValue;

import java.util.List;

public final class TransactionListObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final WalletFragment fragment;

   public TransactionListObserver(WalletFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   private static void showTransactions(WalletFragment walletFragment, Object value) {
      List transactions = (List) ((ConsumableValue) value).consume();
      // A null result skips every branch, leaving the views as they were.
      if (transactions != null) {
         WalletBinding binding;
         View view;
         if (!transactions.isEmpty()) {
            // Each use re-reads binding and checks it; a null at any step throws
            // UninitializedPropertyAccessException naming binding and stops before later steps.
            binding = walletFragment.binding;
            if (binding != null) {
               view = binding.emptyText;
               kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "binding.tvNoDataFound");
               view.setVisibility(View.GONE);
               binding = walletFragment.binding;
               if (binding != null) {
                  // Tells RecyclerView that adapter changes don't resize the list view itself, so
                  // it can skip relayout of its parent.
                  binding.transactionList.setHasFixedSize(true);
                  WalletBinding listBinding = walletFragment.binding;
                  if (listBinding != null) {
                     binding = listBinding;
                     // requireContext throws IllegalStateException if the fragment is no longer
                     // attached when the list arrives.
                     Context context = walletFragment.requireContext();
                     LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                     binding.transactionList.setLayoutManager(layoutManager);
                     binding = walletFragment.binding;
                     if (binding != null) {
                        context = walletFragment.requireContext();
                        // A fresh adapter is created for every non-empty list, replacing any
                        // earlier one rather than updating it.
                        TransactionListAdapter adapter = new TransactionListAdapter(context, transactions);
                        binding.transactionList.setAdapter(adapter);
                     } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                     }

                     return;
                  }

                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
               } else {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
               }
            } else {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
         } else {
            binding = walletFragment.binding;
            if (binding != null) {
               binding.emptyText.setVisibility(View.VISIBLE);
            } else {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
         }
      }

   }

   @Override
   public final Object invoke(Object transactions) {
      // The value must be a ConsumableValue wrapping a List; anything else throws
      // ClassCastException.
      showTransactions(this.fragment, transactions);
      return Unit.INSTANCE;
   }
}
