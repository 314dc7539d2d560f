package app.home.coroutines;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.base.BaseFragment;

import com.welveza.andarbahar.modules.home.HomeFragment;

import checks.ContextCheck;
import components.GeneratedComponent;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;
import util.Checks;
import viewmodel.ViewModelFactories;

/**
 * Attaching casts this to HomeFragment, so subclasses must be HomeFragment. Injection runs once
 * across both attach overloads.
 */
public abstract class BaseHomeFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponent {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextReady;
    public volatile f_2 fragmentComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;


    /**
     * Double-checked locking: the volatile field lets the fast path skip the lock, and the second
     * check stops two threads from each creating an f_2.
     */
    @Override
    public final Object generatedComponent() {
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new f_2(this);
                }
            }
        }
        return this.fragmentComponentManager.b();
    }

    /**
     * Built once from the base-class context; later calls keep the first wrapper.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.j();
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            // Read by j(), which returns null while the base context is null and this flag is
            // false.
            this.contextReady = ContextCheck.isHiltContext(super.j());
        }
    }

    @Override
    public final void A(Context context) {
        super.A(context);
        this.ensureContextWrapper();
        // Inject only on the first attach.
        if (!this.injected) {
            this.injected = true;
            HomeFragmentCallback fragmentComponent = (HomeFragmentCallback) this.generatedComponent();
            HomeFragment homeFragment = (HomeFragment) this;
            fragmentComponent.attachTo(homeFragment);
        }
    }

    /**
     * Fails when a wrapper already exists and f_2.c of it is not this activity; otherwise injects
     * once, as A does.
     */
    @Override
    public final void z(Activity activity) {
        Y = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        Checks.checkState(contextWrapper == null || f_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            HomeFragmentCallback fragmentComponent = (HomeFragmentCallback) this.generatedComponent();
            HomeFragment homeFragment = (HomeFragment) this;
            fragmentComponent.attachTo(homeFragment);
        }
    }

    @Override
    public final androidx.lifecycle.j0_2.b_2 e() {
        androidx.lifecycle.j0_2.b_2 baseDefaultViewModelFactory = ViewModelFactories.createFactory(this, super.e());
        return baseDefaultViewModelFactory;
    }

    @Override
    public final Context j() {
        // Null only when the base context is null and contextReady is false; otherwise always the
        // wrapper, created on demand.
        if (super.j() == null && !this.contextReady) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final LayoutInflater G(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.G(savedInstanceState);
        // The inflater gets its own wrapper, separate from contextWrapper.
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }
}
