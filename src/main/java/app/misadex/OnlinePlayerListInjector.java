/*
 * Injection entry point that HiltBindingFragment casts its generated component to.
 */
package app.misadex;

import com.welveza.andarbahar.modules.onlinePlayer.OnlinePlayerListFragment;

public interface OnlinePlayerListInjector {
  void injectFragment(OnlinePlayerListFragment fragment);
}
