package com.garvivik.driverapp.android.mobile.ui.assistance

import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.widget.TextView
import app.dashboard.AppPreferencesStore
import app.dashboard.FakeAndroidKeyStore
import app.result.SuccessState
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import com.garvivik.driverapp.android.mobile.ui.splash.SplashViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import stubs.backend.BackendStandIn
import testsupport.endNetworkMode
import testsupport.signInRefreshToken
import testsupport.useDeviceLocation

/** The device's geocoder (Robolectric's answers only instances the test holds): every position is at one street address. */
@Implements(Geocoder::class)
class StreetGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) =
        listener.onGeocode(listOf(Address(Locale.US).apply { setAddressLine(0, "Drottninggatan 1, Stockholm") }))
}

/** Assistance inside MainActivity in network mode: opened from the vehicle tab, with a SIM card and the device in Stockholm. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StreetGeocoder::class])
class AssistanceScreenTest {

    private val controller by lazy { Robolectric.buildActivity(MainActivity::class.java) }

    private val backend = BackendStandIn().start()

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        endNetworkMode(backend)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitUntil(condition: () -> Boolean) {
        repeat(100) {
            idle()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("the screen did not get there")
    }

    @Test
    fun theProfileCountrysNumberIsCalledAndTheCurrentAddressShown() {
        FakeAndroidKeyStore.install()
        AppPreferencesStore.instance.setEnvironmentType("MOCK")
        AppPreferencesStore.instance.setRefreshToken(signInRefreshToken(backend))
        val splash = SplashViewModel()
        splash.signInWithRefreshToken()
        waitUntil { splash.authState.value == SuccessState(true) }
        val activity = controller.setup().get()
        activity.useDeviceLocation(59.3293, 18.0686)
        shadowOf(activity.getSystemService(TelephonyManager::class.java)).setSimState(TelephonyManager.SIM_STATE_READY)
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.vehicle_info_graph
        idle()
        activity.findViewById<View>(R.id.vehicle_info_assistance_card).performClick()
        idle()
        assertEquals(R.id.navigation_assistance, activity.navController.currentDestination!!.id)

        waitUntil { activity.findViewById<View>(R.id.location_title_text).isShown }
        assertEquals("Drottninggatan 1, Stockholm", activity.findViewById<TextView>(R.id.location_title_text).text.toString())
        assertEquals("59.3293, 18.0686", activity.findViewById<TextView>(R.id.location_coordinates_text).text.toString())

        val local = activity.findViewById<View>(R.id.call_scania_assistance_local_item)
        waitUntil { local.isShown && local.isEnabled }
        shadowOf(activity.application).clearNextStartedActivities()
        local.performClick()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:020-000 000", dial.action to dial.data.toString())
    }
}
