package functions;

import bc.a_2;

/**
 * A callable with no arguments. DescriptionsLambda implements it to build its description array.
 */
public interface NoArgAction <R> extends a_2<R>{
    R invoke();
}
