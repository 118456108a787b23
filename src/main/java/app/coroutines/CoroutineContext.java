package app.coroutines;

import kotlin.jvm.functions.Function2;

/**
 * Context for the coroutine: an indexed set of elements keyed by {@link CoroutineContextKey}.
 */
public interface CoroutineContext {

    /**
     * Accumulates entries of this context starting with the initial value and applying the operation
     * to the current accumulator value and each element.
     */
    Object fold(Object initial, Function2 operation);

    /**
     * Returns the element with the given key from this context or {@code null}.
     */
    CoroutineContextElement get(CoroutineContextKey key);

    /**
     * Returns a context without the element with the given key.
     */
    CoroutineContext minusKey(CoroutineContextKey key);

    /**
     * Returns a context containing elements from this context and elements from the other context.
     */
    CoroutineContext plus(CoroutineContext context);
}
