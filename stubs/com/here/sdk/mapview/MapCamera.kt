// Stand-in for com.here.sdk.mapview.MapCamera of the HERE SDK (no registry serves it; a map renderer is
// not rebuilt). It holds the target and the distance the code sets, so that the code's results can be
// read. Plain geometry: the view shows, from top to bottom, as many metres as the camera is away from its
// target; zoom level z is the distance 40 075 017 m / 2^z.
package com.here.sdk.mapview

import com.here.sdk.core.GeoBox
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.Point2D
import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.pow

class MapCamera internal constructor(private val view: MapView) {
    class State(
        @JvmField val targetCoordinates: GeoCoordinates,
        @JvmField val zoomLevel: Double,
        @JvmField val distanceToTargetInMeters: Double,
    )

    class FlyToOptions {
        @JvmField var durationInMs: Int = 2000
        @JvmField var bowFactor: Double = 0.2
    }

    private var target = GeoCoordinates(0.0, 0.0)
    private var distance = distanceFor(2.0)

    val state: State get() = State(GeoCoordinates(target.latitude, target.longitude), zoomFor(distance), distance)

    /** The area the view shows. */
    val boundingBox: GeoBox
        get() = GeoBox(
            viewToGeo(Point2D(0.0, view.heightPx)),
            viewToGeo(Point2D(view.widthPx, 0.0)),
        )

    fun lookAt(target: GeoCoordinates) {
        this.target = GeoCoordinates(target.latitude, target.longitude)
    }

    fun lookAt(target: GeoCoordinates, zoom: MapMeasure) {
        lookAt(target)
        distance = when (zoom.kind) {
            MapMeasure.Kind.DISTANCE -> zoom.value.coerceIn(MIN_DISTANCE, MAX_DISTANCE)
            MapMeasure.Kind.ZOOM_LEVEL -> distanceFor(zoom.value)
        }
    }

    /** The plain renderer has no animation: the camera is at [target] at once. */
    @JvmOverloads
    fun flyTo(target: GeoCoordinates, zoom: MapMeasure, options: FlyToOptions = FlyToOptions()) = lookAt(target, zoom)

    fun zoomTo(zoomLevel: Double) {
        distance = distanceFor(zoomLevel)
    }

    internal fun geoToView(coordinates: GeoCoordinates): Point2D {
        val metresPerPixel = distance / view.heightPx
        val east = (coordinates.longitude - target.longitude) * METRES_PER_DEGREE * cos(Math.toRadians(target.latitude))
        val north = (coordinates.latitude - target.latitude) * METRES_PER_DEGREE
        return Point2D(view.widthPx / 2 + east / metresPerPixel, view.heightPx / 2 - north / metresPerPixel)
    }

    internal fun viewToGeo(point: Point2D): GeoCoordinates {
        val metresPerPixel = distance / view.heightPx
        val north = (view.heightPx / 2 - point.y) * metresPerPixel
        val east = (point.x - view.widthPx / 2) * metresPerPixel
        val latitude = (target.latitude + north / METRES_PER_DEGREE).coerceIn(-90.0, 90.0)
        val longitude = target.longitude + east / (METRES_PER_DEGREE * cos(Math.toRadians(target.latitude)).coerceAtLeast(1e-6))
        return GeoCoordinates(latitude, longitude.coerceIn(-180.0, 180.0))
    }

    private companion object {
        const val EARTH_CIRCUMFERENCE = 40_075_017.0
        const val METRES_PER_DEGREE = EARTH_CIRCUMFERENCE / 360
        const val MIN_DISTANCE = 10.0
        const val MAX_DISTANCE = EARTH_CIRCUMFERENCE

        fun distanceFor(zoomLevel: Double) = (EARTH_CIRCUMFERENCE / 2.0.pow(zoomLevel.coerceIn(0.0, 22.0))).coerceIn(MIN_DISTANCE, MAX_DISTANCE)
        fun zoomFor(distance: Double) = ln(EARTH_CIRCUMFERENCE / distance) / ln(2.0)
    }
}
