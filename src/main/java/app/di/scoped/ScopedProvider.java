/*
 * Wraps a Provider so that its first result is created once and then returned to every later
 * caller on any thread. get reads value without locking and checks it again inside the monitor
 * before calling the wrapped provider, which is dropped once a result is stored. wrap hands back
 * an existing ScopedProvider unchanged, so a provider is never wrapped twice.
 */
package app.di.scoped;

import javax.inject.Provider;

public final class ScopedProvider<T> implements Provider<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider<T> provider;
    public volatile Object value = UNINITIALIZED;

    public ScopedProvider(Provider<T> provider) {
        this.provider = provider;
    }

    public static <P extends Provider<T>, T> Provider<T> wrap(P provider) {
        return provider instanceof ScopedProvider ? provider : new ScopedProvider(provider);
    }

    public final T get() {
        T result = (T) this.value;
        if (result == UNINITIALIZED) {
            synchronized(this) {
                result = (T) this.value;
                if (result == UNINITIALIZED) {
                    result = (T) this.provider.get();
                    Object oldValue = this.value;
                    boolean isInitialized = oldValue != UNINITIALIZED ? true: false;
                    // A reentrant call on the same thread can set value while provider.get is
                    // still running. A different object there would mean two instances exist, so
                    // it throws.
                    if (isInitialized && oldValue != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning " + "different results: " + oldValue + " & " + result + ". " + "This is likely due to a circular dependency.");
                    }
                    else {
                        this.value = result;
                        this.provider = null;
                    }
                }
            }
        }
        return result;
    }
}
