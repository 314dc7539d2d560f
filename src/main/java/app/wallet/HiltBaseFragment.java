/*
 * Lets a data-binding fragment take part in Hilt: it injects WalletFragment on attach, wraps its
 * context and layout inflater in Hilt's fragment context wrapper, and hands view-model creation to
 * Hilt's factory. Each onAttach runs super first, so super.getContext() is set before
 * initContextWrapper builds the wrapper, and only then injects.
 */
package app.wallet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import com.welveza.andarbahar.modules.wallet.WalletFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Injection runs at most once per instance, on the first of either onAttach overload, through the
 * component that generatedComponent() creates lazily.
 */
public abstract class HiltBaseFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * volatile lets the unlocked null check in generatedComponent see a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The cast means only a WalletFragment can pass this point; any other subclass gets a
        // ClassCastException at attach.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((WalletFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through the clone gives views a context wrapped for this fragment instead of
        // the host's plain context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check under the lock stops two threads that both saw null from each
                // building a manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableContextWrap;

    public final void initContextWrapper() {
        // Built once; later calls keep the first wrapper and flag even if the base context
        // changes.
        if (contextWrapper == null) {
            final Context base = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this);
            disableContextWrap = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before the first attach this returns null; after a detach it returns null unless the fix
        // is disabled, in which case the old wrapper comes back.
        if (super.getContext() == null && !disableContextWrap) {

            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A repeated attach must reach the same activity as the existing wrapper; the first attach
        // has no wrapper and always passes.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();

        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((WalletFragment) this);
        }
    }
}
