package app.home.coroutines;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.HomeScreenBinding;
import app.ui.BetEnums.BetSide;
import com.welveza.andarbahar.modules.home.HomeFragment;

/**
 * Completion step passed by WalletAnimationStartAction. It hides the bet buttons and moves the
 * chip to the bet text for this side and cardId over 700 ms. PlaceBetAction is passed to that
 * move.
 */
public final class WalletAnimationEndAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final HomeFragment homeFragment;
   public final String amount;
   public final BetSide side;
   public final String cardId;

   public WalletAnimationEndAction(HomeFragment fragment, BetSide side, String amount, String cardId) {
      super(0);
      this.homeFragment = fragment;
      this.amount = amount;
      this.side = side;
      this.cardId = cardId;
   }

   public final Object invoke() {
      HomeScreenBinding binding = this.homeFragment.binding;
      if (binding != null) {
         // tvFloatingMoney is hidden and then shown again around hideBetButtons, so it ends visible
         // for the next move.
         binding.tvFloatingMoney.setAlpha(0.0F);
         this.homeFragment.hideBetButtons();
         HomeScreenBinding currentBinding = this.homeFragment.binding;
         if (currentBinding != null) {
            currentBinding.tvFloatingMoney.setAlpha(1.0F);
            HomeFragment fragment = this.homeFragment;
            AppCompatTextView betTextView = fragment.getBetTextView(this.side, this.cardId);
            // If there is no bet text view for this side and cardId, the chain stops and
            // PlaceBetAction is never passed on.
            if (betTextView != null) {
               fragment.moveChipToView(betTextView, 700L, new PlaceBetAction(fragment, this.side, this.cardId, this.amount));
               return kotlin.Unit.INSTANCE;
            } else {
               return kotlin.Unit.INSTANCE;
            }
         } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
      } else {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }
}
