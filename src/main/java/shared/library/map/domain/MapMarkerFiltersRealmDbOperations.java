/*
 * Gives suspend-style access to saved marker filters. Both methods pass the caller's continuation,
 * k0_2.a and a block to lk.c_2.e0 and return its result unchanged. Only the block differs between
 * them.
 */
package shared.library.map.domain;

import app.coroutines.c_2;

import map.markers.MapMarkersFilters;

import q.g_2;

import app.coroutines.resume.k0_2;

public final class MapMarkerFiltersRealmDbOperations implements jm.a_2 {
    public final Object getSavedMapMarkerFilters(c_2 continuation) {
        return lk.c_2.e0(continuation, k0_2.a, new MapRealmDbOperations$getSavedMapMarkerFilters$2(2, null));
    }

    public final Object saveMapMarkerFilters(MapMarkersFilters filters, c_2 continuation) {
        return lk.c_2.e0(continuation, k0_2.a, new MapRealmDbOperations$saveMapMarkerFilters$2(filters, null));
    }

    @Override
    public final g_2 u() {
        return lk.c_2.v();
    }
}
