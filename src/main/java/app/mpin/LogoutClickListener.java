/*
 * On click, posts a navigation event to the default EventBus that targets the logoutFragment2
 * destination.
 */
package app.mpin;

import android.view.View;

import com.welveza.andarbahar.R;

import events.NavigationEvent;

public final class LogoutClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new NavigationEvent(R.id.logoutFragment2, null, false));
    }

}
