/*
 * Holds a one-argument function that ignores its argument and returns Boolean.FALSE for every
 * input. INSTANCE is a shared instance.
 */
package nullability;

import kotlin.jvm.functions.Function1;

import oc.k_2;

public final class NullabilityLambda extends k_2 implements Function1 {
    public static final NullabilityLambda INSTANCE = new NullabilityLambda();

    public NullabilityLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.FALSE;
    }
}
