/*
 * Returns nothing to the caller: execute passes j8.f_2.I of the inherited coroutineContext to
 * lk.c_2.D, together with a block carrying this use case and the filters, and supplies no error
 * code.
 */
package shared.library.map.usecase;

import kotlin.LazyThreadSafetyMode;

import map.markers.MapMarkersFilters;

import shared.library.core.BaseUseCase;

public final class UpdateMapMarkersFiltersUseCase extends BaseUseCase implements jm.a_2 {
    public final wh.e_2 dependency = kotlin.a_2.c(LazyThreadSafetyMode.SYNCHRONIZED,
            new UpdateMapMarkersFiltersUseCase$special$$inlined$inject$default$1(this));

    /**
     * Saves the map marker filters selected by the user.
     */
    public final void execute(MapMarkersFilters mapMarkersFilters) {
        lk.c_2.D(j8.f_2.I(coroutineContext), null,
                new UpdateMapMarkersFiltersUseCase$execute$1(this, mapMarkersFilters, null), 3);
    }

    @Override
    public final q.g_2 u() {
        return lk.c_2.v();
    }
}
