/*
 * Provides one shared CoroutineContextKey through the static INSTANCE field.
 */
package app.coroutines;

public final class EmptyCoroutineKey implements CoroutineContextKey {

    public static final EmptyCoroutineKey INSTANCE = new EmptyCoroutineKey();
}
