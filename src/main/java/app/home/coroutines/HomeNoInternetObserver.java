/*
 * Observer function for a one-shot Boolean signal: on true it closes the rest dialog, marks the
 * fragment stopped and resets the board with both flags true.
 */
package app.home.coroutines;

import com.welveza.andarbahar.modules.home.HomeFragment;

import app.ui.ConsumableValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HomeNoInternetObserver extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public HomeNoInternetObserver(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public Object invoke(Object event) {
        // The event must be a ConsumableValue holding a Boolean or null; anything else throws
        // ClassCastException.
        Boolean reset = (Boolean) ((ConsumableValue) event).consume();
        // Only a non-null true acts. Unlike HomeReconnectObserver, it resets even while cards are
        // animating.
        if (reset != null && reset) {
            this.fragment.dismissRestDialog();
            this.fragment.isStopped = true;
            this.fragment.resetBoard(true, true);
        }
        return Unit.INSTANCE;
    }
}
