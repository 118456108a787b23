/*
 * Applies an emitted map style. NORMAL shows the highlight on the normal option and calls
 * setDefaultMapStyle(false) on the controller's listener. SATELLITE does the same for the
 * satellite option with setSatelliteMapStyle(false), and any other value changes nothing.
 */
package com.garvivik.driverapp.android.mobile.ui.findmap

import com.garvivik.driverapp.android.mobile.utils.showView
import shared.library.map.domain.MapStyleType
import com.garvivik.driverapp.android.mobile.ui.findmap.controllers.highlightedView

internal class FindMapFragmentMapStyleObserver(
    val fragment: FindMapFragment,
) : Function1<MapStyleType, Unit> {
    override fun invoke(mapStyleType: MapStyleType) {
        with(fragment.mapStyleBottomSheetController) {
            // Both branches cast listener to FindMapFragment, so any other listener type makes the
            // cast throw ClassCastException.
            when (mapStyleType) {
                MapStyleType.NORMAL -> {
                    binding.mapStyleNormal.binding.highlightedView.showView()
                    (listener as FindMapFragment).setDefaultMapStyle(false)
                }
                MapStyleType.SATELLITE -> {
                    binding.mapStyleSatellite.binding.highlightedView.showView()
                    (listener as FindMapFragment).setSatelliteMapStyle(false)
                }
                else -> {}
            }
        }
    }
}
