package functions;

import kotlin.Function;

/**
 * A four-argument function mapping P1 through P4 to R.
 */
public interface Function4<P1, P2, P3, P4, R> extends Function<R> {
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4);
}
