package functions;

import kotlin.Function;

/**
 * A one-argument function. RecordsLoadedHandler implements it for the observed records value.
 */
public interface Function1<P1, R> extends Function<R> {
    R invoke(P1 p1);
}
