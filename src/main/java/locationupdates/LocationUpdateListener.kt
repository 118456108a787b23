package locationupdates

import android.location.Location

/** Receives the device location found by a location request; null when no fix could be had. */
interface LocationUpdateListener {
    fun onLocationUpdate(location: Location?)
}
