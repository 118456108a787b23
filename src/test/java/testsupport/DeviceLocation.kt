/*
 * Puts the test device at a given position. It grants both location permissions, enables the GPS
 * provider in Robolectric's LocationManager shadow and stores a fix there. A dynamic proxy stands
 * in for FusedLocationProviderClient and answers from that fix, and a fragment lifecycle callback
 * hands the proxy to each LocationBaseFragment as it attaches. Call it before those fragments
 * attach, since ones already attached keep their client.
 */
package testsupport

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.garvivik.driverapp.android.mobile.ui.location.LocationBaseFragment
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.tasks.Tasks
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/**
 * The device at [latitude], [longitude] with location on and allowed: Robolectric's LocationManager shadow holds the
 * fix, and the fused location provider of every location screen the activity attaches (Google Play services, which
 * Robolectric lacks) answers from it.
 */
fun FragmentActivity.useDeviceLocation(latitude: Double, longitude: Double) {
    val manager = getSystemService(LocationManager::class.java)
    shadowOf(application).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
    shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).also {
        it.latitude = latitude
        it.longitude = longitude
        it.time = System.currentTimeMillis()
    })
    val provider = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, method, args ->
        val fix = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        when (method.name) {
            "getLastLocation", "getCurrentLocation" -> Tasks.forResult(fix)
            "requestLocationUpdates" -> Tasks.forResult(null).also { (args[1] as? LocationCallback)?.onLocationResult(LocationResult.create(listOf(fix))) }
            else -> Tasks.forResult(null)
        }
    } as FusedLocationProviderClient
    supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
            // Passing true covers child fragments too.
            if (f is LocationBaseFragment) f.fusedLocationClient = provider
        }
    }, true)
}
