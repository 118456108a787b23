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
import testsupport.waitFor

/**
 * The vehicle tab inside MainActivity in network mode: while LaunchDarkly's remote heater disturbance flag is on,
 * the disturbance banner shows once the truck's data has come, and its close icon closes it.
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
        val activity = startMainActivity("""{"externalEquipmentReference":"truck-1","name":"Truck one","rtcType":"C300","hasCabHeater":true,"hasEngineHeater":true,"hasEquipmentStatus":true,"isScaniaEquipment":false}""")

        // The disturbance banner gives way to the activity's retrieving-data banner (UpdateBannerVisibility), which the
        // dashboard shows as it opens, for a few seconds.
        waitFor("the retrieving-data banner to go") { activity.retrieveDataBannerLayoutContainer.value?.visibility != View.VISIBLE }
        activity.navController.navigate(R.id.vehicle_info_graph)
        val banner = { activity.findViewById<View>(R.id.rh_disturbance_banner) }
        assertTrue(idleUntil { banner()?.isShown == true })

        activity.findViewById<View>(R.id.rh_disturbance_banner_close).performClick()
        assertFalse(banner().isShown)
    }
}
