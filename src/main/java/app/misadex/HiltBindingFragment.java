/*
 * Base for a data-binding dialog fragment that takes part in Hilt injection. On attach it wraps
 * the host context in a component-aware wrapper, then injects the fragment once through a
 * generated component that is built lazily under a lock. Layout inflation and getContext both hand
 * out the wrapped context, so views and lookups resolve against the fragment's component. The
 * default ViewModel factory is routed through Hilt's fragment factory. The casts in both onAttach
 * overloads require the runtime instance to be an OnlinePlayerListFragment.
 */
package app.misadex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragmentDialog;

import com.welveza.andarbahar.modules.onlinePlayer.OnlinePlayerListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBindingFragment<T extends ViewDataBinding>
        extends BaseFragmentDialog<T>
        implements GeneratedComponentManager<Object> {

    /**
     * Built by ensureContextWrapper on first need and reused afterwards; null until the fragment
     * is attached or getContext first succeeds.
     */
    public FragmentContextWrapper componentContext;
    /**
     * Volatile so the unlocked first read in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Set before injecting, so whichever onAttach overload runs second skips injection instead of
     * injecting twice.
     */
    public boolean injected = false;
    /**
     * Taken from Hilt's getContext-fix flag; when true, getContext keeps returning the wrapper
     * even after the base context has gone null.
     */
    public boolean hiltContextReady;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            OnlinePlayerListInjector injector = ((OnlinePlayerListInjector) generatedComponent());
            injector.injectFragment((OnlinePlayerListFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = componentContext;
        // A wrapper that already exists must belong to this same activity; reattaching to a
        // different activity fails here rather than keeping a stale component.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((OnlinePlayerListInjector) generatedComponent())
                    .injectFragment((OnlinePlayerListFragment) HiltBindingFragment.this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries the component-aware context, so views inflated through this inflater
        // can reach the fragment's component.
        return inflater
                .cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate that the Hilt factory wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (componentContext == null) {
            Context base = super.getContext();
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this);
            // The flag is read from the unwrapped base context, which is why the super call is
            // used instead of this class's getContext.
            hiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, this returns null, which matches a detached
        // fragment.
        if (super.getContext() != null || hiltContextReady) {
            ensureContextWrapper();
            return componentContext;
        }
        return null;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first callers contend for the lock, and later calls
        // return without synchronizing.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
