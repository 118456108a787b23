/*
 * Binds the initial filters to the filter bottom sheet, passing the result of deepCopy() rather
 * than the emitted instance.
 */
package com.garvivik.driverapp.android.mobile.ui.findmap

import map.markers.MapMarkersFilters

internal class FindMapFragmentInitialFiltersObserver(
    val fragment: FindMapFragment,
) : Function1<MapMarkersFilters, Unit> {
    override fun invoke(initialFilters: MapMarkersFilters) {
        fragment.mapFiltersBottomSheetController.bindFilterState(initialFilters.deepCopy())
    }
}
