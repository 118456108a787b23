package app.coroutines;

/**
 * An element of the {@link CoroutineContext}. An element of the coroutine context is a context by itself.
 */
public interface CoroutineContextElement extends CoroutineContext {

    /**
     * Key of this {@link CoroutineContextElement}.
     */
    CoroutineContextKey getKey();
}
