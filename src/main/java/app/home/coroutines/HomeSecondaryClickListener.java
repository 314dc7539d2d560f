package app.home.coroutines;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.navigation.NavigationEvent;
import com.welveza.andarbahar.R;
import com.welveza.andarbahar.modules.home.HomeFragment;
import com.welveza.andarbahar.modules.home.HomeViewModel;

/**
 * Action 0 opens the security screen, action 1 places an Andar bet, and any other code places a
 * Bahar bet.
 */
public final class HomeSecondaryClickListener implements View.OnClickListener {
   public final int action;
   public final HomeFragment homeFragment;

   public HomeSecondaryClickListener(HomeFragment fragment, int action) {
      this.action = action;
      this.homeFragment = fragment;
   }

   public void onClick(View view) {
      int zeroValue;
      String betId;
      HomeFragment fragment = this.homeFragment;
      String emptyBetId = "";
      String selectedBetId;
      switch(this.action) {
      case 0:
         zeroValue = HomeFragment.ZERO_VALUE;
         oc.j_2.f(fragment, "this$0");
         fragment.slideMenuOut();
         gg.b_2.b().e(new NavigationEvent(R.id.securityFragment, (Bundle)null, false, 12));
         break;
      case 1:
         zeroValue = HomeFragment.ZERO_VALUE;
         oc.j_2.f(fragment, "this$0");
         betId = fragment.selectedBetId;
         // Each bet branch shows its own prompt instead of betting when no usable card id is
         // selected.
         if (betId == null || ef.j_2.m0(betId)) {
            q.a_2.H(a8.n.i0(fragment), null, null, new AndarSideClickPrompt(fragment, null), 3);
         } else {
            HomeViewModel viewModel = fragment.getViewModel();
            Context context = fragment.requireContext();
            selectedBetId = fragment.selectedBetId;
            // Andar passes false here and Bahar below passes true. This is the reverse of the
            // calls in HomeActionClickListener and HomeNavigationClickListener.
            viewModel.placeAndarBet(context, selectedBetId != null ? selectedBetId : emptyBetId, false);
         }
         break;
      default:
         zeroValue = HomeFragment.ZERO_VALUE;
         oc.j_2.f(fragment, "this$0");
         betId = fragment.selectedBetId;
         if (betId == null || ef.j_2.m0(betId)) {
            q.a_2.H(a8.n.i0(fragment), null, null, new SelectCardFirstPrompt(fragment, null), 3);
         } else {
            HomeViewModel viewModel = fragment.getViewModel();
            Context context = fragment.requireContext();
            selectedBetId = fragment.selectedBetId;
            viewModel.placeBaharBet(context, selectedBetId != null ? selectedBetId : emptyBetId, true);
         }
      }
   }
}
