package app.playerlist;

import android.os.Bundle;

import app.navigation.NavigationEvent;

import com.welveza.andarbahar.R;
import com.welveza.andarbahar.dataSource.dto.response.Account;

public final class NavigateToPlayerListAction extends oc.k_2 implements nc.l_2 {
    public static final NavigateToPlayerListAction INSTANCE = new NavigateToPlayerListAction();

    public NavigateToPlayerListAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        Account it = (Account) value;
        oc.j_2.f(it, "it");
        gg.b_2 eventBus = gg.b_2.b();
        bc.i_2[] pairs = new bc.i_2[2];
        String name = it.getName();
        pairs[0] = new bc.i_2<>("user_name", name);
        String phoneNumber = it.getPhoneNumber();
        pairs[1] = new bc.i_2<>("mobile_number", phoneNumber);
        Bundle bundle = w2.d_2.a(pairs);
        eventBus.e(new NavigationEvent(R.id.playerListFragment, bundle, false, 12));
        return bc.p_2.a;
    }
}
