/*
 * Gives a dialog fragment Hilt field injection: on attach it wraps the host context once, then
 * injects through a fragment component that is built lazily and only once. getContext and the
 * layout inflater both return Hilt wrappers around this fragment, so code and views reached
 * through them see its component. Attach must come first, because the wrapper and the injected
 * fields exist only afterwards.
 */
package account;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragmentDialog;
import app.create.CreatePlayerFragmentInjector;

import com.welveza.andarbahar.modules.create.CreatePlayerFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of CreatePlayerFragment: injects it once, on the first of either onAttach overload,
 * through the fragment component. Both overloads cast this to CreatePlayerFragment, so any other
 * subclass fails on attach.
 */
public abstract class AccountBaseFragment<T extends ViewDataBinding> extends BaseFragmentDialog<T> implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that the unlocked null check in generatedComponent only ever sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    public ContextWrapper contextWrapper;

    /**
     * Read from the base context when the wrapper is made; true makes getContext return the
     * wrapper even once the base context is null.
     */
    public boolean disableGetContext;

    @Override
    public void onAttach(Context context) {
        // super.onAttach(context) may itself call the Activity overload below, so the wrapper and
        // injection can already be done here; both calls then do nothing.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing wrapper must belong to the activity being attached
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    /**
     * The injected flag makes injection run at most once, even though both onAttach overloads
     * reach this point.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((CreatePlayerFragmentInjector) generatedComponent()).injectCreatePlayerFragment((CreatePlayerFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone keeps the inflater's setup, but the views it inflates get a context that wraps
        // this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: callers after the first skip the lock, and the inner check stops
        // two racing first callers from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach there is no wrapper, so null is returned rather than a wrapper around a
        // null base context.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
