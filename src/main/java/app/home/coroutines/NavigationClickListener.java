package app.home.coroutines;

import android.os.Bundle;
import android.view.View;

import app.navigation.NavigationEvent;
import com.welveza.andarbahar.R;
import com.welveza.andarbahar.modules.home.HomeFragment;

/**
 * Action 0 opens the logout screen with exit=true. Any other code opens the online player list.
 */
public final class NavigationClickListener implements View.OnClickListener {
   public final int action;

   public NavigationClickListener(int action) {
      this.action = action;
   }

   public void onClick(View view) {
      int zeroValue;
      if (this.action != 0) {
         zeroValue = HomeFragment.ZERO_VALUE;
         gg.b_2.b().e(new NavigationEvent(R.id.onlinePlayerListFragment, (Bundle)null, false, 12));
      } else {
         zeroValue = HomeFragment.ZERO_VALUE;
         gg.b_2 eventBus = gg.b_2.b();
         // exit is true here, while the menu logout in HomeNavigationClickListener sends false.
         Bundle bundle = w2.d_2.a(new bc.i_2[]{new bc.i_2<>("exit", Boolean.TRUE)});
         eventBus.e(new NavigationEvent(R.id.logoutFragment, bundle, false, 12));
      }
   }
}
