/*
 * Any click, on whatever view, posts a navigation event for createPlayerFragment on the default
 * EventBus with no bundle.
 */
package app.playerlist;

import android.view.View;

import events.NavigationEvent;

import com.welveza.andarbahar.R;

public final class CreatePlayerClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new NavigationEvent(R.id.createPlayerFragment, null, false));
    }
}
