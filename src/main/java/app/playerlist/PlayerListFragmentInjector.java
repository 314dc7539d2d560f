/*
 * Entry point that HiltBaseFragment casts its component to, injecting PlayerListFragment once.
 */
package app.playerlist;

import com.welveza.andarbahar.modules.playerList.PlayerListFragment;

public interface PlayerListFragmentInjector {
    void inject(PlayerListFragment fragment);
}
