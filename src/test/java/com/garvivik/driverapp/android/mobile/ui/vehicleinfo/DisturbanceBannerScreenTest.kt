package com.garvivik.driverapp.android.mobile.ui.vehicleinfo

import android.view.View
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.enums.BannerType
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
        // dashboard shows as it opens and nothing in the build hides.
        activity.hideBanner(BannerType.RETRIEVE_DATA)
        activity.navController.navigate(R.id.vehicle_info_graph)
        val banner = { activity.findViewById<View>(R.id.rh_disturbance_banner) }
        assertTrue(idleUntil { banner()?.isShown == true })

        activity.findViewById<View>(R.id.rh_disturbance_banner_close).performClick()
        assertFalse(banner().isShown)
    }
}
