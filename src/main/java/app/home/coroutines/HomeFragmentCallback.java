package app.home.coroutines;

import com.welveza.andarbahar.modules.home.HomeFragment;

/**
 * Receives the HomeFragment that an implementation works against.
 */
public interface HomeFragmentCallback {
    void attachTo(HomeFragment fragment);
}
