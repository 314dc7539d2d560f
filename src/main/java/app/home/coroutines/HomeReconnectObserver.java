package app.home.coroutines;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.p_2;

import com.welveza.andarbahar.modules.home.HomeFragment;

import app.databinding.HomeScreenBinding;
import app.ui.ConsumableValue;
import core.Unit;
import coroutines.CoroutineContextType;
import functions.Function1;
import internal.Intrinsics;
import internal.Lambda;
import launch.ResultKt;
import scopes.LifecycleScopes;

public final class HomeReconnectObserver extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public HomeReconnectObserver(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public Object invoke(Object p0) {
        // Null or false does nothing; only a non-null true acts.
        Boolean bool = (Boolean) ((ConsumableValue) p0).consume();
        if (bool != null && bool) {
            HomeFragment homeFragment = this.fragment;
            // Resets and shows the overlay only when not already animating; the flag then blocks
            // another reset until GameTimeResultObserver clears it.
            if (!homeFragment.isCardsAnimating) {
                homeFragment.isStopped = true;
                homeFragment.resetBoard(true, true);
                this.fragment.isCardsAnimating = true;
                HomeScreenBinding homeScreenBinding = this.fragment.binding3;
                if (homeScreenBinding != null) {
                    View view = homeScreenBinding.frameLayoutSix;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.frameReconnecting");
                    // 0 is View.VISIBLE.
                    view.setVisibility(0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // The retry is scheduled on every true signal, even when the reset above was skipped.
            HomeScreenBinding homeScreenBinding2 = this.fragment.binding3;
            if (homeScreenBinding2 != null) {
                ConstraintLayout constraintLayout = homeScreenBinding2.contentLayout;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.parentPanel");
                CoroutineContextType dispatcher = this.fragment.getDispatchers().dispatcher();
                HomeFragment homeFragment2 = this.fragment;
                p_2 owner = n0_2.a(constraintLayout);
                // Retry only while the panel still has a lifecycle owner.
                if (owner != null) {
                    // Launched on the fragment's dispatcher, with 1000L passed to
                    // HomeRetrySilentDelay.
                    ResultKt.launch(LifecycleScopes.coroutineScope(owner.x()), dispatcher, null, new HomeRetrySilentDelay(1000L, null, homeFragment2), 2);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }

}
