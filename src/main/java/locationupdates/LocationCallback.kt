package locationupdates

import com.google.android.gms.location.LocationResult

/** Location updates of the fused location provider, handed on to [listener]: the newest fix of each result. */
class LocationCallback(private val listener: LocationUpdateListener) : com.google.android.gms.location.LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        listener.onLocationUpdate(result.lastLocation)
    }
}
