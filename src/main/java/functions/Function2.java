package functions;

import kotlin.Function;

/**
 * A two-argument function mapping P1 and P2 to R.
 */
public interface Function2<P1, P2, R> extends Function<R> {
    R invoke(P1 p1, P2 p2);
}
