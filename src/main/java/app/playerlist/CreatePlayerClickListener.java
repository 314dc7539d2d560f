package app.playerlist;

import android.view.View;

import events.NavigationEvent;

import com.welveza.andarbahar.R;
import com.welveza.andarbahar.modules.playerList.PlayerListFragment;

public final class CreatePlayerClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int index = PlayerListFragment.DEFAULT_INDEX;
        org.greenrobot.eventbus.EventBus.getDefault().post(new NavigationEvent(R.id.createPlayerFragment, null, false));
    }
}
