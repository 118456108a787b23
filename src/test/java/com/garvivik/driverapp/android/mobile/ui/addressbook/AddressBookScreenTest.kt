/*
 * Opens the address book in demo MainActivity twice: first with demo mode's toggles, then after
 * the ADDRESS_BOOK developer toggle is saved as off and the feature list is rebuilt.
 * openAddressBook drives the main looper by hand, checking that the loader shows right after
 * navigation and is gone once the delayed check has run. tearDown ends the activity through the
 * held controller.
 */
package com.garvivik.driverapp.android.mobile.ui.addressbook

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.dashboard.PreferencesFacade
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import shared.library.devFeatureToggles2.DevFeatureTogglesModel
import shared.library.featureconfiguration.FeatureConfiguration
import shared.library.featureconfiguration.FeatureTypeEnum
import testsupport.endDemoMain
import testsupport.startDemoMain
import java.time.Duration

/** The address book inside MainActivity in demo mode: what it offers follows the feature configuration. */
@RunWith(RobolectricTestRunner::class)
class AddressBookScreenTest {

    private var main: ActivityController<MainActivity>? = null

    @After
    fun tearDown() = endDemoMain(main)

    /**
     * Runs only the tasks already due; the clock does not move, so the delayed check stays
     * pending.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun MainActivity.openAddressBook(): TextView {
        navController.navigate(R.id.navigation_address_book)
        idle()
        assertEquals(View.VISIBLE, findViewById<View>(R.id.progress).visibility)
        // The check answers after a second and a half.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals(View.GONE, findViewById<View>(R.id.progress).visibility)
        return findViewById(R.id.address_book)
    }

    @Test
    fun theAddressBookFollowsTheFeatureConfiguration() {
        main = startDemoMain()
        val activity = main!!.get()
        idle()

        // Demo mode's toggles allow the address book.
        assertEquals(activity.getString(R.string.address_book_title), activity.openAddressBook().text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.remove_banner).visibility)
        // Leaving the screen means the next openAddressBook creates it again, so it reads the new
        // configuration.
        activity.navController.popBackStack()
        idle()

        // With its developer toggle off, the screen says the driver has no permission.
        val toggles = PreferencesFacade.getDevFeatureToggles()!!
        // Adding the pair to the map replaces the toggle's old value and keeps every other toggle
        // as it was.
        PreferencesFacade.setDevFeatureToggles(DevFeatureTogglesModel(toggles.devFeatureTogglesMap + (FeatureTypeEnum.ADDRESS_BOOK.name to false)))
        FeatureConfiguration.updateFeatureList()
        assertEquals(activity.getString(R.string.address_book_no_permission_title), activity.openAddressBook().text.toString())
        // The remove banner is expected only in the permitted state.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.remove_banner).visibility)
    }
}
