/*
 * Sets up Hilt injection for MpinFragment. On attach it wraps the base context, lazily builds one
 * component manager and injects the fragment through MpinFragmentInjector. The injected flag keeps
 * that injection to a single time per instance. The wrapped context is what getContext and the
 * layout inflater then expose, and ViewModel creation goes through Hilt's fragment factory.
 */
package app.mpin;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.welveza.andarbahar.modules.pinPassword.MpinFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.base.BaseFragment;

public abstract class HiltMpinBaseFragment <T extends ViewDataBinding> extends BaseFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so that a thread passing the unlocked null check in generatedComponent() sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Monitor for the double-checked creation in generatedComponent; it is final, so every thread
     * locks the same object.
     */
    public final Object componentLock = new Object();
    /**
     * Set before inject runs, and both onAttach overloads test it, so the fragment is injected at
     * most once.
     */
    public boolean injected = false;

    public FragmentContextWrapper contextWrapper;
    /**
     * When true, getContext returns the wrapper even while the base fragment has no context.
     */
    public boolean disableGetContextFix;


    /**
     * Wraps the context and injects the fragment once it is attached.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        if (!injected) {
            injected = true;
            ((MpinFragmentInjector) generatedComponent())
                    .inject((MpinFragment) this);
        }
    }


    /** Creates a LayoutInflater whose context is wrapped for Hilt view injection. */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }


    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked under the lock so that two threads that both saw null do not each
                // create a manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper; a later attach keeps it, which the check in
        // onAttach(Activity) relies on.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the base factory to Hilt's fragment factory, whose result then serves this
        // fragment's ViewModels.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Not attached yet and the context fix is not disabled: report no context
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if a wrapper already exists for a different activity, since
        // the kept wrapper would still point at the first one.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((MpinFragmentInjector) generatedComponent())
                    .inject((MpinFragment) this);
        }
    }
}
