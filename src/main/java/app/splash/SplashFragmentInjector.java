/*
 * Single-method contract that fills the injected fields of a SplashFragment.
 */
package app.splash;

import com.welveza.andarbahar.modules.splash.SplashFragment;

public interface SplashFragmentInjector {
    void injectSplashFragment(SplashFragment fragment);
}
