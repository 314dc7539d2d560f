package app.home.coroutines;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.databinding.HomeScreenBinding;
import app.navigation.NavigationEvent;
import com.welveza.andarbahar.R;
import com.welveza.andarbahar.modules.home.HomeFragment;
import com.welveza.andarbahar.modules.home.HomeViewModel;

/**
 * One listener class serves several home-screen views, and the action code picks the behaviour.
 * Codes 0 and 1 and 2 are handled explicitly; any other code places a Bahar bet.
 */
public final class HomeActionClickListener implements View.OnClickListener {
   public final int action;
   public final HomeFragment homeFragment;

   public HomeActionClickListener(HomeFragment fragment, int action) {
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
         // Opens the side menu, or closes it when it is already open
         if (!fragment.isMenuVisible) {
            fragment.isMenuVisible = true;
            HomeScreenBinding binding = fragment.binding;
            if (binding == null) {
               oc.j_2.l("binding");
               throw null;
            }

            // Slides rowFour by menuOffsetX / 2.65 over 250 ms. For example, an offset of 530
            // moves it 200 px.
            binding.rowFour.animate().translationX((float)(fragment.menuOffsetX / 2.65)).setInterpolator(new LinearInterpolator()).setDuration(250L);
         } else {
            fragment.slideMenuOut();
         }
         break;
      case 1:
         zeroValue = HomeFragment.ZERO_VALUE;
         oc.j_2.f(fragment, "this$0");
         fragment.slideMenuOut();
         gg.b_2 eventBus = gg.b_2.b();
         bc.i_2[] pairs = new bc.i_2[2];
         // The user id is sent under the mobile_number key, and IS_MAIN is always true on this
         // path.
         String mobileNumber = fragment.getViewModel().userId;
         pairs[0] = new bc.i_2<>("mobile_number", mobileNumber);
         pairs[1] = new bc.i_2<>("IS_MAIN", Boolean.TRUE);
         Bundle bundle = w2.d_2.a(pairs);
         eventBus.e(new NavigationEvent(R.id.playerListFragment, bundle, false, 12));
         break;
      case 2:
         zeroValue = HomeFragment.ZERO_VALUE;
         oc.j_2.f(fragment, "this$0");
         fragment.slideMenuOut();
         gg.b_2.b().e(new NavigationEvent(R.id.userHelpFragment, (Bundle)null, false, 12));
         break;
      default:
         zeroValue = HomeFragment.ZERO_VALUE;
         oc.j_2.f(fragment, "this$0");
         betId = fragment.selectedBetId;
         // With no usable selected card id, a prompt is shown and no bet is placed.
         if (betId == null || ef.j_2.m0(betId)) {
            q.a_2.H(a8.n.i0(fragment), null, null, new BaharSideClickPrompt(fragment, null), 3);
         } else {
            HomeViewModel viewModel = fragment.getViewModel();
            Context context = fragment.requireContext();
            String selectedBetId = fragment.selectedBetId;
            // The third argument is false here, and the null fallback keeps the id argument
            // non-null.
            viewModel.placeBaharBet(context, selectedBetId == null ? "" : selectedBetId, false);
         }
      }
   }
}
