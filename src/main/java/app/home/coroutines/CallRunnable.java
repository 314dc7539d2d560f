/*
 * Wraps a Kotlin no-argument function as a Runnable so it can be posted where a Runnable is
 * required.
 */
package app.home.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CallRunnable implements Runnable {
    public final Function0 call;
    public final int variant;

    public CallRunnable(Function0 call, int variant) {
        this.variant = variant;
        this.call = call;
    }

    @Override
    public final void run() {
        // All three branches do the same thing: check that call is non-null and invoke it once, so
        // the variant never changes the result.
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(this.call, "$call");
                this.call.invoke();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.call, "$call");
                this.call.invoke();
                return;
            default:
                Intrinsics.checkNotNullParameter(this.call, "$call");
                this.call.invoke();
                return;
        }
    }
}
