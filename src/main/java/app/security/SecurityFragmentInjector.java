/*
 * One-method contract: the implementer fills the injected fields of the SecurityFragment passed
 * in.
 */
package app.security;

import com.welveza.andarbahar.modules.security.SecurityFragment;

/**
 * Injection entry point, called at most once per instance by the Hilt base of SecurityFragment.
 */
public interface SecurityFragmentInjector {
    void injectSecurityFragment(SecurityFragment fragment);
}
