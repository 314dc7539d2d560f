package app.playerlist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.j0_2;

import app.base.BaseFragment;

import com.welveza.andarbahar.modules.playerList.PlayerListFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltBaseFragment<T extends ViewDataBinding> extends BaseFragment<T> implements lb.b_2 {
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasParentContext;

    /**
     * Initialize the contextWrapper if it is not already initialized. It is initialized before
     * injection so that it is ready when inject is called.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.j(), this);
            hasParentContext = gb.a_2.a(super.j());
        }
    }

    @Override
    public final void z(Activity activity) {
        // Marks the superclass attach as called
        Y = true;
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        x5.a_2.F(
                wrapper == null || dagger.hilt.android.internal.managers.f_2.c(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((PlayerListFragmentInjector)this.b()).inject((PlayerListFragment)this);
        }
    }

    @Override
    public final void A(Context context) {
        super.A(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((PlayerListFragmentInjector)this.b()).inject((PlayerListFragment)this);
        }
    }

    @Override
    public final LayoutInflater G(Bundle savedInstanceState) {
        LayoutInflater inflater = super.G(savedInstanceState);
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final j0_2.b_2 e() {
        return ib.a_2.b(this, super.e());
    }

    @Override
    public final Context j() {
        if (super.j() == null && !hasParentContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object b() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }

        return componentManager.b();
    }
}
