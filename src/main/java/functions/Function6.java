package functions;

import kotlin.Function;

/**
 * Declares no invoke; only its six type parameters fix the arity.
 */
public interface Function6<P1, P2, P3, P4, P5, P6, R> extends Function<R> {
}
