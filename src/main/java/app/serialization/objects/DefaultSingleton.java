/*
 * Holds one shared, stateless DefaultSingleton instance that implements ObjectMarker.
 */
package app.serialization.objects;

public final class DefaultSingleton implements ObjectMarker {
    public static final DefaultSingleton INSTANCE = new DefaultSingleton();
}
