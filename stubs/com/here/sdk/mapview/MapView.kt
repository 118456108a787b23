// Stand-in for com.here.sdk.mapview.MapView of the HERE SDK (no registry serves it; a map renderer is not
// rebuilt). A plain view that draws no map: it holds the camera, the scene's markers and the gesture
// listeners the code sets, so that the code's results can be read, tells its ready listener once it is
// attached, and picks markers by their place on the view.
package com.here.sdk.mapview

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.Point2D
import com.here.sdk.gestures.Gestures
import kotlin.math.hypot

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), MapViewBase {
    fun interface OnReadyListener {
        fun onMapViewReady()
    }

    val camera = MapCamera(this)
    val mapScene = MapScene()
    val gestures = Gestures()

    /** The view's size in pixels; before layout the plain renderer takes a square of [UNLAID_SIZE_PX]. */
    internal val widthPx: Double get() = if (width > 0) width.toDouble() else UNLAID_SIZE_PX
    internal val heightPx: Double get() = if (height > 0) height.toDouble() else UNLAID_SIZE_PX

    fun onCreate(savedInstanceState: Bundle?) {}
    fun onResume() {}
    fun onPause() {}
    fun onDestroy() {}
    fun onSaveInstanceState(outState: Bundle) {}

    /** [listener] hears once the view is attached (at once, on the main thread, if it is). */
    fun setOnReadyListener(listener: OnReadyListener?) {
        if (listener != null) post { listener.onMapViewReady() }
    }

    fun geoToViewCoordinates(coordinates: GeoCoordinates): Point2D = camera.geoToView(coordinates)

    fun viewToGeoCoordinates(point: Point2D): GeoCoordinates = camera.viewToGeo(point)

    override fun pickMapItems(point: Point2D, radius: Double, callback: MapViewBase.PickMapItemsCallback) {
        fun near(marker: MapMarker) = geoToViewCoordinates(marker.coordinates).let { hypot(it.x - point.x, it.y - point.y) <= radius }
        val groupings = mapScene.clusters.mapNotNull { cluster ->
            cluster.markers.filter { near(it) }.takeIf { it.isNotEmpty() }?.let { MapMarkerCluster.Grouping(it, cluster) }
        }
        callback.onPickMapItems(PickMapItemsResult(mapScene.markers.filter { near(it) }, groupings))
    }

    private companion object {
        const val UNLAID_SIZE_PX = 1000.0
    }
}
