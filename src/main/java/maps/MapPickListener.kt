package maps

import com.garvivik.driverapp.android.mobile.ui.findmap.FindMapFragment
import com.here.sdk.core.Point2D
import com.here.sdk.mapview.MapMeasure
import com.here.sdk.mapview.MapViewBase
import com.here.sdk.mapview.PickMapItemsResult

/**
 * Hears what a tap on the find map picked ([kind] and [point] are the tap's dispatch kind and
 * place, as the gesture handler passes them): the first picked marker is focused at the current
 * zoom, and a tap on no marker clears the selection.
 */
class MapPickListener(
    private val fragment: FindMapFragment,
    private val kind: Int,
    private val point: Point2D,
) : MapViewBase.PickMapItemsCallback {
    override fun onPickMapItems(pickMapItemsResult: PickMapItemsResult?) {
        val marker = pickMapItemsResult?.markers?.firstOrNull()
            ?: pickMapItemsResult?.clusteredMarkers?.firstOrNull()?.markers?.firstOrNull()
        if (marker == null) {
            fragment.resetSelectedMarker(true)
        } else {
            fragment.focusOnMarker(marker, MapMeasure(MapMeasure.Kind.ZOOM_LEVEL, fragment.mapView.camera.state.zoomLevel))
        }
    }
}
