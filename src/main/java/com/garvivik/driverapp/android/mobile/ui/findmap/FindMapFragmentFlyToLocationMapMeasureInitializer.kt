/*
 * Builds a new distance-kind MapMeasure of 500000.0 each time it is invoked.
 */
package com.garvivik.driverapp.android.mobile.ui.findmap

import com.here.sdk.mapview.MapMeasure

internal object FindMapFragmentFlyToLocationMapMeasureInitializer : Function0<MapMeasure> {
    override fun invoke(): MapMeasure =
            MapMeasure(MapMeasure.Kind.DISTANCE, 500000.0)
}
