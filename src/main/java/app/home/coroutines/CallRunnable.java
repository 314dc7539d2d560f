package app.home.coroutines;

import com.welveza.andarbahar.modules.home.HomeFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every variant value runs the same path: check that call is non-null, then invoke it.
 */
public final class CallRunnable implements Runnable {
    public final Function0 call;
    public final int variant;

    public CallRunnable(Function0 noArgAction, int i) {
        this.variant = i;
        this.call = noArgAction;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                int i = HomeFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(this.call, "$call");
                this.call.invoke();
                return;
            case 1:
                int i3 = HomeFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(this.call, "$call");
                this.call.invoke();
                return;
            default:
                int i2 = HomeFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(this.call, "$call");
                this.call.invoke();
                return;
        }
    }
}
