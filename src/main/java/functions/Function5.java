package functions;

import kotlin.Function;

import java.io.Serializable;

public interface Function5<P1, P2, P3, P4, P5, R> extends Function<R> {
    /**
     * Implementers take untyped Objects plus a Serializable, not P1 to P5, and return Object.
     */
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Serializable serializable);
}
