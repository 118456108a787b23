package app.coroutines;

import kotlin.jvm.functions.Function1;

/**
 * Base class for implementations of the {@link CoroutineContextKey} interface that represent
 * different elements of the same underlying key. The topmost key of a chain of such keys is kept.
 */
public abstract class AbstractCoroutineContextKey implements CoroutineContextKey {

    public final Function1 safeCast;

    public final CoroutineContextKey topmostKey;

    public AbstractCoroutineContextKey(CoroutineContextKey baseKey, Function1 safeCast) {
        this.safeCast = safeCast;
        // A chain of such keys collapses to the first key that is not an
        // AbstractCoroutineContextKey, so related keys share one topmostKey.
        topmostKey = baseKey instanceof AbstractCoroutineContextKey ? ((AbstractCoroutineContextKey) baseKey).topmostKey : baseKey;
    }
}
