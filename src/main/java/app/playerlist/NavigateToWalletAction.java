/*
 * Observer function for a chosen Account: it launches NavigateToWalletCoroutine with that account
 * in the player list's lifecycle scope.
 */
package app.playerlist;

import com.welveza.andarbahar.dataSource.dto.response.Account;
import com.welveza.andarbahar.modules.playerList.PlayerListFragment;

public final class NavigateToWalletAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PlayerListFragment fragment;

    public NavigateToWalletAction(PlayerListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        Account account = (Account) it;
        // A null account throws here before any coroutine starts; a value of another type has
        // already thrown ClassCastException at the cast above.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(account, "it");
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NavigateToWalletCoroutine(account, null));
        return kotlin.Unit.INSTANCE;
    }
}
