/*
 * Sets up dependency injection for the home screen fragment: a component created lazily per
 * fragment, a wrapped context, and a single injection into HomeFragment on first attach. Both
 * onAttach overloads build the context wrapper before injecting, so the subclass's injected fields
 * are filled before onCreate runs. getContext and onGetLayoutInflater hand out wrapped contexts,
 * so lookups and inflated views made from this fragment go through the component.
 * getDefaultViewModelProviderFactory routes view model creation through the same injection.
 */
package app.home.coroutines;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import com.welveza.andarbahar.modules.home.HomeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseHomeFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Created once by ensureContextWrapper and reused afterwards; onAttach(Activity) compares its
     * activity with a newly attached one.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextReady;
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the inject call, so a later attach skips injection even if the first inject
     * threw.
     */
    public boolean injected = false;


    /**
     * Double-checked locking: the volatile field lets the fast path skip the lock, and the second
     * check stops two threads from each creating a FragmentComponentManager.
     */
    @Override
    public final Object generatedComponent() {
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    /**
     * Builds the wrapper only when none exists, so later calls keep the first wrapper even if the
     * base context has changed; onAttach(Activity) checks for that case first. It must run after
     * super.onAttach, when super.getContext() is the attached context.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Read by getContext(), which returns null while the base context is null and this flag is
            // false.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach goes first so super.getContext() is already set when ensureContextWrapper
        // wraps it.
        super.onAttach(context);
        this.ensureContextWrapper();
        // Inject only on the first attach.
        if (!this.injected) {
            this.injected = true;
            HomeFragmentInjector fragmentComponent = (HomeFragmentInjector) this.generatedComponent();
            // The cast holds only when the concrete subclass is HomeFragment; any other subclass
            // fails here with ClassCastException.
            HomeFragment homeFragment = (HomeFragment) this;
            fragmentComponent.injectHomeFragment(homeFragment);
        }
    }

    /**
     * Fails when a wrapper already exists and FragmentComponentManager.findActivity of it is not
     * this activity; otherwise injects once, as onAttach(Context) does.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before ensureContextWrapper, so the check sees the wrapper from an earlier attach
        // and not one built by this call.
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            HomeFragmentInjector fragmentComponent = (HomeFragmentInjector) this.generatedComponent();
            HomeFragment homeFragment = (HomeFragment) this;
            fragmentComponent.injectHomeFragment(homeFragment);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in, and whatever getFragmentFactory returns becomes the
        // default factory.
        ViewModelProvider.Factory baseDefaultViewModelFactory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        return baseDefaultViewModelFactory;
    }

    @Override
    public final Context getContext() {
        // Before the first attach both are unset, so callers get null; once attached, callers get
        // the wrapper and never the raw activity context.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone inflates with a context that FragmentComponentManager builds from this
        // inflater for this fragment, so views it inflates see that context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
