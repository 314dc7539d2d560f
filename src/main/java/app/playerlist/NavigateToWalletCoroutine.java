/*
 * Suspend lambda that posts navigation to walletFragment, carrying the captured account's name,
 * phone number and balance under user_name, mobile_number and user_balance. invoke builds a fresh
 * instance through create, which keeps the same account and ignores its first argument, then runs
 * invokeSuspend with Unit. The body has no suspension points, so one call does all the work and
 * returns Unit.
 */
package app.playerlist;

import android.os.Bundle;

import events.NavigationEvent;

import com.welveza.andarbahar.R;
import com.welveza.andarbahar.dataSource.dto.response.Account;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.welveza.andarbahar.modules.playerList.PlayerListFragment$setAdaptor$1$1", f = "PlayerListFragment.kt", l = {}, m = "invokeSuspend")
public final class NavigateToWalletCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Account account;

    public NavigateToWalletCoroutine(Account account, kotlin.coroutines.Continuation<? super NavigateToWalletCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.account = account;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new NavigateToWalletCoroutine(account, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is cast to CoroutineScope, so any other first argument throws
        // ClassCastException before the body runs.
        return ((NavigateToWalletCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so no event is posted in that case.
        kotlin.ResultKt.throwOnFailure(result);
        org.greenrobot.eventbus.EventBus eventBus = org.greenrobot.eventbus.EventBus.getDefault();
        kotlin.Pair[] pairs = new kotlin.Pair[3];
        Account account = this.account;
        String name = account.getName();
        pairs[0] = new kotlin.Pair<>("user_name", name);
        String phoneNumber = account.getPhone_number();
        pairs[1] = new kotlin.Pair<>("mobile_number", phoneNumber);
        // The balance travels as the String the account holds, not as a number.
        String balance = account.getBalance();
        pairs[2] = new kotlin.Pair<>("user_balance", balance);
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(pairs);
        eventBus.post(new NavigationEvent(R.id.walletFragment, bundle, false));
        return kotlin.Unit.INSTANCE;
    }
}
