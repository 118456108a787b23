/*
 * Holds one ConcurrentHashMap for concurrent lookups, created with each instance.
 */
package app.serialization.builtins;

import java.util.concurrent.ConcurrentHashMap;

public final class SerializersCache {
    public final ConcurrentHashMap cache = new ConcurrentHashMap<>();
}
