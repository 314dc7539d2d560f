/*
 * Forwards a Boolean signal to HomeFragment.fetchGameTime and returns Unit either way.
 */
package app.home.coroutines;

import kotlin.Unit;

import com.welveza.andarbahar.modules.home.HomeFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeGameTimeObserver extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public HomeGameTimeObserver(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public Object invoke(Object refresh) {
        // refresh must be a non-null Boolean. Only true calls fetchGameTime; false does nothing.
        Intrinsics.checkNotNullExpressionValue(refresh, "gameTime");
        if (((boolean) refresh)) {
            // Each true value starts a new fetch, so repeated true values fetch again.
            this.fragment.fetchGameTime();
        }
        return Unit.INSTANCE;
    }

}
