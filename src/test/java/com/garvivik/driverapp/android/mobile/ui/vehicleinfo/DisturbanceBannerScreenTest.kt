package com.garvivik.driverapp.android.mobile.ui.vehicleinfo

import android.view.View
import com.garvivik.driverapp.android.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.NetworkScreenTest
import testsupport.idleUntil

/**
 * The vehicle tab inside MainActivity in network mode: while LaunchDarkly's remote heater disturbance flag is on,
 * the disturbance banner shows, and its close icon closes it.
 */
@RunWith(RobolectricTestRunner::class)
class DisturbanceBannerScreenTest : NetworkScreenTest() {

    @After
    fun forgetFlags() {
        System.clearProperty("launchdarkly.flags")
    }

    @Test
    fun disturbanceBannerShowsWhileTheFlagIsOnAndCloses() {
        System.setProperty("launchdarkly.flags", """{"enable-rh-disturbance-banner":{"isFeatureEnabled":true}}""")
        val activity = startMainActivity("""{"externalEquipmentReference":"truck-1","name":"Truck one","rtcType":"C300","hasCabHeater":true,"hasEngineHeater":true,"isScaniaEquipment":false}""")

        activity.navController.navigate(R.id.vehicle_info_graph)
        val banner = { activity.findViewById<View>(R.id.vehicle_info_rh_disturbance_banner) }
        assertTrue(idleUntil { banner()?.isShown == true })

        activity.findViewById<View>(R.id.vehicle_info_rh_disturbance_banner_close).performClick()
        assertFalse(banner().isShown)
    }
}
