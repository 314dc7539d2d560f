/*
 * Injection contract that BaseHomeActivity casts its component to before injecting once.
 */
package app.navhosts;

import com.welveza.andarbahar.navHosts.HomeActivity;

public interface HomeActivityInjector {
    void injectHomeActivity(HomeActivity homeActivity);
}
