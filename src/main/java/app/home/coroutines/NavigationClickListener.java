/*
 * Posts a NavigationEvent on the default EventBus when clicked. Action 0 goes to the logout screen
 * with exit set to true, and any other code, negative ones included, opens the online player list
 * with no arguments.
 */
package app.home.coroutines;

import android.os.Bundle;
import android.view.View;

import events.NavigationEvent;
import com.welveza.andarbahar.R;

public final class NavigationClickListener implements View.OnClickListener {
   public final int action;

   public NavigationClickListener(int action) {
      this.action = action;
   }

   public void onClick(View view) {
      if (this.action != 0) {
         org.greenrobot.eventbus.EventBus.getDefault().post(new NavigationEvent(R.id.onlinePlayerListFragment, (Bundle)null, false));
      } else {
         org.greenrobot.eventbus.EventBus eventBus = org.greenrobot.eventbus.EventBus.getDefault();
         Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair[]{new kotlin.Pair<>("exit", Boolean.TRUE)});
         eventBus.post(new NavigationEvent(R.id.logoutFragment, bundle, false));
      }
   }
}
