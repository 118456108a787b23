package app.location

import android.location.Location
import dealer.workshop.LocationModel

/** The great-circle distance between two points, in kilometres. */
fun distanceBetween(from: LocationModel, to: LocationModel): Double {
    val results = FloatArray(1)
    Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results)
    return results[0] / 1000.0
}
