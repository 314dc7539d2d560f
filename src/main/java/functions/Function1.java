package functions;

import bc.a_2;

/**
 * A one-argument function. RecordsLoadedHandler implements it for the observed records value.
 */
public interface Function1<P1, R> extends a_2<R> {
    R invoke(P1 p1);
}
