package app.playerlist;

import android.os.Bundle;

import app.navigation.NavigationEvent;

import com.welveza.andarbahar.R;
import com.welveza.andarbahar.dataSource.dto.response.Account;
import com.welveza.andarbahar.modules.playerList.PlayerListFragment;

public final class NavigateToRecordsAction extends oc.k_2 implements nc.l_2 {
    public final PlayerListFragment fragment;

    public NavigateToRecordsAction(PlayerListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Account data = (Account) value;
        oc.j_2.f(data, "data");
        String phoneNumber = data.getPhoneNumber();
        int index = PlayerListFragment.DEFAULT_INDEX;
        PlayerListFragment fragment = this.fragment;
        gg.b_2 eventBus = gg.b_2.b();
        bc.i_2[] pairs = new bc.i_2[2];
        pairs[0] = new bc.i_2<>("mobile_number", phoneNumber);
        String userMobileNumber = fragment.getViewModel().lastMobileNumber;
        pairs[1] = new bc.i_2<>("user_mobile_number", userMobileNumber);
        Bundle bundle = w2.d_2.a(pairs);
        eventBus.e(new NavigationEvent(R.id.recordsFragment, bundle, false, null));
        return bc.p_2.a;
    }
}
