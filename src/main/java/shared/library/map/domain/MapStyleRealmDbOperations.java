/*
 * Saves and reads the map style. Each method passes its continuation, k0_2.a and a block to
 * lk.c_2.e0 and returns the result. saveMapStyle is static and needs no instance.
 */
package shared.library.map.domain;

import app.coroutines.c_2;

import q.g_2;

import app.coroutines.resume.k0_2;

public final class MapStyleRealmDbOperations implements jm.a_2 {
    public static Object saveMapStyle(MapStyleType mapStyle, c_2 continuation) {
        return lk.c_2.e0(continuation, k0_2.a, new MapStyleRealmDbOperations$saveMapStyle$2(mapStyle, null));
    }

    public final Object getSavedMapStyle(c_2 continuation) {
        return lk.c_2.e0(continuation, k0_2.a, new MapStyleRealmDbOperations$getSavedMapStyle$2(2, null));
    }

    @Override
    public final g_2 u() {
        return lk.c_2.v();
    }
}
