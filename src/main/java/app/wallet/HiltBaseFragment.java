package app.wallet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import com.welveza.andarbahar.modules.wallet.WalletFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Injection runs at most once per instance, on the first of either onAttach overload, through the
 * component that b() creates lazily.
 */
public abstract class HiltBaseFragment<T extends ViewDataBinding> extends BaseFragment<T> implements lb.b_2 {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The injected flag stops a second attach from injecting again.
        if (!injected) {
            injected = true;
            ((FragmentInjector) b()).inject((WalletFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a FragmentContextWrapper over the inflater.
        return inflater.cloneInContext(
                new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object b() {
        // Double-checked locking: componentManager is volatile, so the unlocked read never sees a
        // half-built manager.
        if (componentManager == null) {
            synchronized (componentLock) {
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
        // Built only once; later calls keep the first wrapper and disableContextWrap value.
        if (contextWrapper == null) {
            final Context base = super.getContext();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(base, this);
            disableContextWrap = gb.a_2.a(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ib.a_2.b(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no host context and wrapping not disabled, this returns null rather than wrapping a
        // null base.
        if (super.getContext() == null && !disableContextWrap) {

            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // Sets mCalled directly instead of calling super.onAttach(Activity).
        mCalled = true;
        final ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A second attach must come from the same activity as the existing wrapper.
        x5.a_2.F(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();

        if (!injected) {
            injected = true;
            ((FragmentInjector) b()).inject((WalletFragment) this);
        }
    }
}
