/*
 * Injection contract that BaseMainActivity casts its component to, used once per instance.
 */
package app.navhosts;

import com.welveza.andarbahar.navHosts.MainActivity;

public interface MainActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
