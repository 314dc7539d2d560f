package functions;

import kotlin.Function;

/**
 * A callable with no arguments. DescriptionsLambda implements it to build its description array.
 */
public interface NoArgAction <R> extends Function<R>{
    R invoke();
}
