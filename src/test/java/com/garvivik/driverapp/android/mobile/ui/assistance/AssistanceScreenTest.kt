/*
 * Opens assistance from the vehicle tab of a network-mode MainActivity, then checks the address,
 * the coordinates and the dialled local number. Flags come from the launchdarkly.flags system
 * property, which is set before the activity starts and cleared after each test. The device
 * location, the ready SIM and the StreetGeocoder shadow supply the rest.
 */
package com.garvivik.driverapp.android.mobile.ui.assistance

import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.telephony.TelephonyManager
import android.view.View
import android.widget.TextView
import com.garvivik.driverapp.android.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import testsupport.NetworkScreenTest
import testsupport.useDeviceLocation
import testsupport.tapTarget
import testsupport.waitFor
import testsupport.withText

/** The device's geocoder (Robolectric's answers only instances the test holds): every position is at one street address. */
@Implements(Geocoder::class)
class StreetGeocoder {
    /**
     * Replaces the listener form of getFromLocation and answers at once with one address, whatever
     * the position or maxResults.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) =
        listener.onGeocode(listOf(Address(Locale.US).apply { setAddressLine(0, "Drottninggatan 1, Stockholm") }))
}

/** Assistance inside MainActivity in network mode: opened from the vehicle tab, with a SIM card and the device in Stockholm. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StreetGeocoder::class])
class AssistanceScreenTest : NetworkScreenTest() {

    @After
    fun forgetFlags() {
        // System properties are JVM-wide, so flags left here would reach later tests.
        System.clearProperty("launchdarkly.flags")
    }

    @Test
    fun theProfileCountrysNumberIsCalledAndTheCurrentAddressShown() {
        // The flag client's data, as LaunchDarkly serves it: assistance on, the driver's guide off.
        System.setProperty("launchdarkly.flags", """{"enable-driver-app-assistance":{"isFeatureEnabled":true},"driver-guide-ai-support":{"isFeatureEnabled":false}}""")
        val activity = startMainActivity("""{"externalEquipmentReference":"truck-1","name":"Truck one","rtcType":"C300","isScaniaEquipment":false}""")
        activity.useDeviceLocation(59.3293, 18.0686)
        shadowOf(activity.getSystemService(TelephonyManager::class.java)).setSimState(TelephonyManager.SIM_STATE_READY)
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.vehicle_info_graph
        // The card is looked up afresh on every call and is null until the list and its card
        // exist, so waitFor can poll it.
        val card = { activity.findViewById<View>(R.id.service_list)?.withText(activity.getString(R.string.ScaniaAssistance_Header)) }
        waitFor("the vehicle tab") { card()?.isShown == true }
        card()!!.tapTarget().performClick()
        // The tap must navigate synchronously, since the destination is checked without waiting.
        assertEquals(R.id.navigation_assistance, activity.navController.currentDestination!!.id)

        waitFor("the current address") { activity.findViewById<View>(R.id.location_title_text)?.isShown == true }
        assertEquals("Drottninggatan 1, Stockholm", activity.findViewById<TextView>(R.id.location_title_text).text.toString())
        // The coordinates appear as they were given to useDeviceLocation: latitude first, joined
        // by a comma.
        assertEquals("59.3293, 18.0686", activity.findViewById<TextView>(R.id.location_coordinates_text).text.toString())

        val local = activity.findViewById<View>(R.id.call_scania_assistance_local_item)
        waitFor("the local number") { local.isShown && local.isEnabled }
        // Clearing first makes nextStartedActivity the dial started by this click, not an activity
        // started earlier.
        shadowOf(activity.application).clearNextStartedActivities()
        local.performClick()
        val dial = shadowOf(activity).nextStartedActivity
        // Comparing one pair reports the action and the number together when either is wrong.
        assertEquals(Intent.ACTION_DIAL to "tel:020-000 000", dial.action to dial.data.toString())
    }
}
