/*
 * A component implementing this fills a LogoutFragment's dependencies in place; the call returns
 * nothing.
 */
package app.account;

import com.welveza.andarbahar.modules.logout.LogoutFragment;

/**
 * Injection entry point, called at most once per instance by the Hilt base of LogoutFragment.
 */
public interface LogoutFragmentInjector {
    void injectLogoutFragment(LogoutFragment fragment);
}
