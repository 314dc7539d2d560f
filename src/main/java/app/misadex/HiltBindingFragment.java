package app.misadex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.j0_2;

import app.base.BaseFragmentDialog;

import com.welveza.andarbahar.modules.onlinePlayer.OnlinePlayerListFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

/**
 * Base for injected binding-typed fragments. Injection casts `this` to OnlinePlayerListFragment,
 * so any other subclass throws ClassCastException on attach.
 */
public abstract class HiltBindingFragment<T extends ViewDataBinding>
        extends BaseFragmentDialog<T>
        implements lb.b_2 {

    public ViewComponentManager$FragmentContextWrapper componentContext;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;
    public boolean hiltContextReady;

    @Override
    public final void A(Context context) {
        super.A(context);
        ensureContextWrapper();
        // The injected flag makes injection run once per instance, even if both attach callbacks
        // fire.
        if (!injected) {
            injected = true;
            OnlinePlayerListInjector injector = ((OnlinePlayerListInjector) b());
            injector.injectFragment((OnlinePlayerListFragment) this);
        }
    }

    @Override
    public final void z(Activity activity) {
        Y = true;
        ViewComponentManager$FragmentContextWrapper wrapper = componentContext;
        // Passes only on the first attach or when re-attached to the same activity; any other
        // activity fails this check.
        x5.a_2.F(
                wrapper == null || f_2.c(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((OnlinePlayerListInjector) b())
                    .injectFragment((OnlinePlayerListFragment) HiltBindingFragment.this);
        }
    }

    @Override
    public final LayoutInflater G(Bundle savedInstanceState) {
        LayoutInflater inflater = super.G(savedInstanceState);
        return inflater
                .cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final j0_2.b_2 e() {
        return ib.a_2.b(this, super.e());
    }

    /**
     * Builds the wrapper once, and records hiltContextReady from the base context at the same
     * moment.
     */
    public final void ensureContextWrapper() {
        if (componentContext == null) {
            Context base = super.j();
            componentContext = new ViewComponentManager$FragmentContextWrapper(base, this);
            hiltContextReady = gb.a_2.a(super.j());
        }
    }

    @Override
    public final Context j() {
        // Returns null only while there is no base context and no wrapper has been built yet.
        if (super.j() != null || hiltContextReady) {
            ensureContextWrapper();
            return componentContext;
        }
        return null;
    }

    @Override
    public final Object b() {
        // Double-checked locking. The volatile field makes the unlocked read see a fully built
        // manager, and at most one is created per fragment.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.b();
    }
}
