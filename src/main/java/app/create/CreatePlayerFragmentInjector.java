/*
 * AccountBaseFragment's inject casts its generated component to this interface before calling it.
 */
package app.create;

import com.welveza.andarbahar.modules.create.CreatePlayerFragment;

/**
 * Injection entry point, called at most once per instance by the Hilt base of CreatePlayerFragment.
 */
public interface CreatePlayerFragmentInjector {
    void injectCreatePlayerFragment(CreatePlayerFragment fragment);
}
