package app.playerlist;

import android.os.Bundle;

import app.navigation.NavigationEvent;

import com.welveza.andarbahar.R;
import com.welveza.andarbahar.dataSource.dto.response.Account;

@hc.e(c = "com.welveza.andarbahar.modules.playerList.PlayerListFragment$setAdaptor$1$1", f = "PlayerListFragment.kt", l = {}, m = "invokeSuspend")
public final class NavigateToWalletCoroutine extends hc.i_2 implements nc.p_2 {
    public final Account account;

    public NavigateToWalletCoroutine(Account account, fc.d_2<? super NavigateToWalletCoroutine> continuation) {
        super(2, (fc.d_2) continuation);
        this.account = account;
    }

    @Override
    public final fc.d_2<bc.p_2> create(Object value, fc.d_2<?> continuation) {
        return (fc.d_2<bc.p_2>) (fc.d_2) new NavigateToWalletCoroutine(account, (fc.d_2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NavigateToWalletCoroutine) (Object) create((gf.b0_2) scope, (fc.d_2) continuation)).invokeSuspend(bc.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        gc.a_2 suspended = gc.a_2.COROUTINE_SUSPENDED;
        q.a_2.b0(result);
        gg.b_2 eventBus = gg.b_2.b();
        bc.i_2[] pairs = new bc.i_2[3];
        Account account = this.account;
        String name = account.getName();
        pairs[0] = new bc.i_2<>("user_name", name);
        String phoneNumber = account.getPhoneNumber();
        pairs[1] = new bc.i_2<>("mobile_number", phoneNumber);
        String balance = account.getBalance();
        pairs[2] = new bc.i_2<>("user_balance", balance);
        Bundle bundle = w2.d_2.a(pairs);
        eventBus.e(new NavigationEvent(R.id.walletFragment, bundle, false, 12));
        return bc.p_2.a;
    }
}
