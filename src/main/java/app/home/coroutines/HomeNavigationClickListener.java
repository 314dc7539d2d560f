package app.home.coroutines;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.navigation.NavigationEvent;
import com.welveza.andarbahar.R;
import com.welveza.andarbahar.modules.home.HomeFragment;
import com.welveza.andarbahar.modules.home.HomeViewModel;

/**
 * Action 0 logs out with exit=false, action 1 opens records, and any other code places an Andar
 * bet.
 */
public final class HomeNavigationClickListener implements View.OnClickListener {
   public final int action;
   public final HomeFragment homeFragment;

   public HomeNavigationClickListener(HomeFragment fragment, int action) {
      this.action = action;
      this.homeFragment = fragment;
   }

   public void onClick(View view) {
      int zeroValue;
      String betId;
      HomeFragment fragment = this.homeFragment;
      switch(this.action) {
      case 0:
         zeroValue = HomeFragment.ZERO_VALUE;
         oc.j_2.f(fragment, "this$0");
         fragment.slideMenuOut();
         gg.b_2 logoutBus = gg.b_2.b();
         Bundle logoutBundle = w2.d_2.a(new bc.i_2[]{new bc.i_2<>("exit", Boolean.FALSE)});
         logoutBus.e(new NavigationEvent(R.id.logoutFragment, logoutBundle, false, 12));
         break;
      case 1:
         zeroValue = HomeFragment.ZERO_VALUE;
         oc.j_2.f(fragment, "this$0");
         fragment.slideMenuOut();
         gg.b_2 eventBus = gg.b_2.b();
         bc.i_2[] pairs = new bc.i_2[2];
         // The same userId fills both mobile_number and user_mobile_number.
         String mobileNumber = fragment.getViewModel().userId;
         pairs[0] = new bc.i_2<>("mobile_number", mobileNumber);
         String userMobileNumber = fragment.getViewModel().userId;
         pairs[1] = new bc.i_2<>("user_mobile_number", userMobileNumber);
         Bundle bundle = w2.d_2.a(pairs);
         // Unlike the other navigation events, the last argument here is null instead of 12.
         eventBus.e(new NavigationEvent(R.id.recordsFragment, bundle, false, null));
         break;
      default:
         zeroValue = HomeFragment.ZERO_VALUE;
         oc.j_2.f(fragment, "this$0");
         betId = fragment.selectedBetId;
         // With no usable selected card id, a prompt is shown and no bet is sent.
         if (betId == null || ef.j_2.m0(betId)) {
            q.a_2.H(a8.n.i0(fragment), null, null, new AndarSideClickSecondPrompt(fragment, null), 3);
         } else {
            HomeViewModel viewModel = fragment.getViewModel();
            Context context = fragment.requireContext();
            String selectedBetId = fragment.selectedBetId;
            // Passes true as the third argument, while the Andar bet in HomeSecondaryClickListener
            // passes false.
            viewModel.placeAndarBet(context, selectedBetId == null ? "" : selectedBetId, true);
         }
      }
   }
}
