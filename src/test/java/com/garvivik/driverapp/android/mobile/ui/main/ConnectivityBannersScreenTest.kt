/*
 * Checks that MainActivity in network mode, and the profile sheets shown over it, follow the
 * device's connection through their banners. Each test starts MainActivity through
 * startMainActivity with an equipment description. It then finds the app's ConnectivityCallback
 * among the callbacks registered with Robolectric's shadow ConnectivityManager and calls onLost
 * and onAvailable on it directly for the active network. When the network goes, the offline banner
 * shows. When it comes back, the offline banner hides, a reconnecting banner shows, and that
 * banner hides again by itself.
 */
package com.garvivik.driverapp.android.mobile.ui.main

import android.net.ConnectivityManager
import android.view.View
import app.connectivity.ConnectivityCallback
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.dashboard.DashboardFragment
import com.garvivik.driverapp.android.mobile.ui.profile.ProfileSettingsBottomSheetDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.NetworkScreenTest
import testsupport.openProfileSheet
import testsupport.screen
import testsupport.shown
import testsupport.texts
import testsupport.waitFor

/**
 * MainActivity in network mode follows the device's connection: offline banner when it goes, reconnecting banner for a few
 * seconds when it comes back; so do the banners of the sheets shown over it.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectivityBannersScreenTest : NetworkScreenTest() {

    @Test
    fun losingTheNetworkShowsTheOfflineBannerAndRegainingItTheReconnectingOne() {
        val activity = startMainActivity("""{"externalEquipmentReference":"truck-1","rtcType":"C300","isScaniaEquipment":false}""")
        waitFor("the dashboard") { activity.screen() is DashboardFragment }
        val manager = activity.getSystemService(ConnectivityManager::class.java)
        val network = manager.activeNetwork!!
        // waitFor polls until exactly one ConnectivityCallback is registered and returns it;
        // singleOrNull yields null for none or several, so the wait keeps going.
        val callback = waitFor { shadowOf(manager).networkCallbacks.filterIsInstance<ConnectivityCallback>().singleOrNull() }
        val offline = activity.offlineBannerLayoutContainer.value!!
        val reconnecting = activity.retrieveDataBannerLayoutContainer.value!!

        callback.onLost(network)
        // The banner's visibility changes after the callback returns, so it is polled for rather
        // than asserted at once.
        waitFor("the offline banner") { offline.visibility == View.VISIBLE }
        assertTrue(activity.getString(R.string.ErrorMsgs_YouAreOffline) in offline.texts())

        callback.onAvailable(network)
        // Coming back shows the reconnecting banner and hides the offline one at the same time.
        waitFor("the reconnecting banner") { reconnecting.visibility == View.VISIBLE }
        assertEquals(View.GONE, offline.visibility)
        // The reconnecting banner goes away by itself after a delay, which this wait sits out.
        waitFor("the reconnecting banner to go") { reconnecting.visibility == View.GONE }
    }

    @Test
    fun theProfileSheetAndTheSettingsOverItShowTheirOwnOfflineBannerWhileTheNetworkIsLost() {
        val activity = startMainActivity("""{"externalEquipmentReference":"truck-1","rtcType":"C300","isScaniaEquipment":false}""")
        val profile = activity.openProfileSheet()
        val manager = activity.getSystemService(ConnectivityManager::class.java)
        val network = manager.activeNetwork!!
        val callback = waitFor { shadowOf(manager).networkCallbacks.filterIsInstance<ConnectivityCallback>().singleOrNull() }
        // Runs one lost-then-regained cycle against the banners inside the given container. The
        // same callback is reused, so the profile sheet and then the settings sheet are each
        // checked against the same network.
        fun followsTheNetwork(banners: View) {
            val offline = banners.findViewById<View>(R.id.offline_banner)
            val reconnecting = banners.findViewById<View>(R.id.reconnecting_banner)
            callback.onLost(network)
            waitFor("the sheet's offline banner") { offline.visibility == View.VISIBLE }
            callback.onAvailable(network)
            // Only the final state is required, both banners gone, so a reconnecting banner that
            // is shown only briefly in between does not fail the wait.
            waitFor("the sheet's banners to go") { offline.visibility == View.GONE && reconnecting.visibility == View.GONE }
        }

        followsTheNetwork(profile.findViewById(R.id.profile_top_banner))
        profile.findViewById<View>(R.id.settings_card).performClick()
        // shown() throws until the settings sheet is shown, so runCatching turns that into null
        // and the wait retries until the sheet's view exists.
        val settings = waitFor { runCatching { activity.shown<ProfileSettingsBottomSheetDialogFragment>().view }.getOrNull() }
        followsTheNetwork(settings.findViewById(R.id.profile_settings_top_banner))
    }
}
