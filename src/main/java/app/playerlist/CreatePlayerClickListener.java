package app.playerlist;

import android.view.View;

import app.navigation.NavigationEvent;

import com.welveza.andarbahar.R;
import com.welveza.andarbahar.modules.playerList.PlayerListFragment;

public final class CreatePlayerClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int index = PlayerListFragment.DEFAULT_INDEX;
        gg.b_2.b().e(new NavigationEvent(R.id.createPlayerFragment, null, false, 12));
    }
}
