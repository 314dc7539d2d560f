package functions;

import bc.a_2;

/**
 * A three-argument function mapping P1, P2 and P3 to R.
 */
public interface Function3<P1, P2, P3, R> extends a_2<R> {
    R invoke(P1 p1, P2 p2, P3 p3);
}
