package app.home.coroutines;

import com.welveza.andarbahar.modules.home.HomeFragment;

import app.ui.ConsumableValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HomeResultObserver extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public HomeResultObserver(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public Object invoke(Object p0) {
        Boolean bool = (Boolean) ((ConsumableValue) p0).consume();
        // Only a non-null true acts. Unlike HomeReconnectObserver, it resets even while cards are
        // animating.
        if (bool != null && bool) {
            int i = HomeFragment.ZERO_VALUE;
            this.fragment.dismissRestDialog();
            this.fragment.isStopped = true;
            this.fragment.resetBoard(true, true);
        }
        return Unit.INSTANCE;
    }
}
