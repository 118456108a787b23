// Stand-in for com.here.sdk.core.GeoCoordinates of the HERE SDK (no registry serves it; a map renderer is
// not rebuilt): a WGS84 position.
package com.here.sdk.core

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

class GeoCoordinates @JvmOverloads constructor(
    @JvmField var latitude: Double,
    @JvmField var longitude: Double,
    @JvmField var altitude: Double? = null,
) {
    /** Great-circle distance in metres (haversine on a sphere of the earth's mean radius). */
    fun distanceTo(other: GeoCoordinates): Double {
        val dLat = Math.toRadians(other.latitude - latitude)
        val dLon = Math.toRadians(other.longitude - longitude)
        val h = sin(dLat / 2) * sin(dLat / 2) +
            cos(Math.toRadians(latitude)) * cos(Math.toRadians(other.latitude)) * sin(dLon / 2) * sin(dLon / 2)
        return 2 * EARTH_RADIUS_METERS * asin(min(1.0, sqrt(h)))
    }

    override fun equals(other: Any?): Boolean =
        other is GeoCoordinates && other.latitude == latitude && other.longitude == longitude && other.altitude == altitude

    override fun hashCode(): Int = (latitude.hashCode() * 31 + longitude.hashCode()) * 31 + altitude.hashCode()

    override fun toString(): String = "GeoCoordinates($latitude, $longitude)"

    companion object {
        const val EARTH_RADIUS_METERS = 6_371_000.0
    }
}
