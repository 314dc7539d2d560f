package app.playerlist;

import com.welveza.andarbahar.dataSource.dto.response.Account;
import com.welveza.andarbahar.modules.playerList.PlayerListFragment;

public final class PlayerAccountClickHandler extends oc.k_2 implements nc.l_2 {
    public final PlayerListFragment fragment;

    public PlayerAccountClickHandler(PlayerListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        Account account = (Account) it;
        oc.j_2.f(account, "it");
        q.a_2.H(a8.n.i0(fragment), null, null, new NavigateToWalletCoroutine(account, null), 3);
        return bc.p_2.a;
    }
}
