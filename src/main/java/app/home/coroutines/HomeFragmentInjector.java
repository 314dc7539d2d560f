/*
 * Single-method injection contract; the implementer fills the given fragment's fields.
 */
package app.home.coroutines;

import com.welveza.andarbahar.modules.home.HomeFragment;

/**
 * Fills the injected fields of the HomeFragment it is given.
 */
public interface HomeFragmentInjector {
    void injectHomeFragment(HomeFragment fragment);
}
