package app.playerlist;

import android.os.Bundle;

import app.navigation.NavigationEvent;

import com.welveza.andarbahar.R;
import com.welveza.andarbahar.dataSource.dto.response.Account;

public final class NavigateToEditPlayerAction extends oc.k_2 implements nc.l_2 {
    public static final NavigateToEditPlayerAction INSTANCE = new NavigateToEditPlayerAction();

    public NavigateToEditPlayerAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        Account it = (Account) value;
        oc.j_2.f(it, "it");
        gg.b_2 eventBus = gg.b_2.b();
        bc.i_2[] pairs = new bc.i_2[2];
        Boolean update = Boolean.TRUE;
        pairs[0] = new bc.i_2<>("update_account", update);
        pairs[1] = new bc.i_2<>("user_data", it);
        Bundle bundle = w2.d_2.a(pairs);
        eventBus.e(new NavigationEvent(R.id.createPlayerFragment, bundle, false, 12));
        return bc.p_2.a;
    }
}
