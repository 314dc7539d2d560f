/*
 * Reacts to a reconnect event for HomeFragment. On a true value while not yet reconnecting, it
 * halts play by setting isStopped, clears the board with resetBoard(true, true), marks
 * isReconnecting and shows frameReconnecting; GameTimeResultObserver later clears these flags and
 * hides the overlay. Every true value, repeated or not, then launches a HomeRetrySilentDelay on
 * the main dispatcher. Null or false values do nothing.
 */
package app.home.coroutines;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.LifecycleOwner;

import com.welveza.andarbahar.modules.home.HomeFragment;

import app.databinding.HomeScreenBinding;
import app.ui.ConsumableValue;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.LifecycleKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class HomeReconnectObserver extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public HomeReconnectObserver(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public Object invoke(Object event) {
        Boolean reconnecting = (Boolean) ((ConsumableValue) event).consume();
        if (reconnecting != null && reconnecting) {
            HomeFragment homeFragment = this.fragment;
            // With this guard, repeated reconnect events reset the board and show the overlay only
            // once per reconnect.
            if (!homeFragment.isReconnecting) {
                homeFragment.isStopped = true;
                homeFragment.resetBoard(true, true);
                this.fragment.isReconnecting = true;
                HomeScreenBinding homeScreenBinding = this.fragment.binding;
                if (homeScreenBinding != null) {
                    View view = homeScreenBinding.frameReconnecting;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.frameReconnecting");
                    view.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            HomeScreenBinding homeScreenBinding2 = this.fragment.binding;
            if (homeScreenBinding2 != null) {
                ConstraintLayout constraintLayout = homeScreenBinding2.contentLayout;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.parentPanel");
                CoroutineContext dispatcher = this.fragment.getDispatchers().getMain();
                HomeFragment homeFragment2 = this.fragment;
                // The owner comes from contentLayout's view tree, so the retry's scope is tied to
                // that owner's lifecycle and is cancelled when it is destroyed.
                LifecycleOwner owner = ViewTreeLifecycleOwner.get(constraintLayout);
                // Retry only while the panel still has a lifecycle owner.
                if (owner != null) {
                    // One coroutine starts per true event, so two events in a row start two.
                    BuildersKt.launch(LifecycleKt.getCoroutineScope(owner.getLifecycle()), dispatcher, CoroutineStart.DEFAULT, new HomeRetrySilentDelay(1000L, homeFragment2));
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }

}
