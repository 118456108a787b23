/*
 * Signs in to demo mode, starts MainActivity, sets the device location and opens the find workshop
 * tab. It then drives the filter: location on, radius bar at its end, a country searched and
 * picked. It checks the order of the filtered list, that the filter's chips survive switching
 * tabs, and that an opened row's address and phone start a maps and a dial intent. Its own
 * waitUntil idles the main looper and polls, since the list updates come asynchronously. Teardown
 * destroys the activity, clears the stored user profile and stops Koin.
 */
package com.garvivik.driverapp.android.mobile.ui.workshopbookservice

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.AppStore
import app.dashboard.FakeAndroidKeyStore
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shared.library.authentication.usecase.SignInDemoModeUseCase
import testsupport.useDeviceLocation

/** The find workshop tab inside MainActivity in demo mode, with the device in Stockholm. */
@RunWith(RobolectricTestRunner::class)
class FindWorkshopScreenTest {

    /**
     * Built lazily, so the activity is created only after the demo sign-in at the start of the
     * test.
     */
    private val controller by lazy { Robolectric.buildActivity(MainActivity::class.java) }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        AppStore.userProfile = null
        // Ends the global Koin context so a later test can start one again.
        stopKoin()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls up to 100 times with 50 ms sleeps, about 5 seconds plus idling time, running the main
     * looper's queued work before each check. If the condition never holds it throws
     * AssertionError.
     */
    private fun waitUntil(condition: () -> Boolean) {
        repeat(100) {
            idle()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("the screen did not get there")
    }

    /**
     * Reads the filter_text child of a filter chip, the country or radius label shown above the
     * list.
     */
    private fun MainActivity.text(id: Int) = findViewById<View>(id).findViewById<TextView>(R.id.filter_text).text.toString()

    @Test
    fun theFilterPicksCountryAndRadiusAroundTheDeviceAndARowGivesDirectionsAndCalls() {
        FakeAndroidKeyStore.install()
        // The demo sign-in flow is collected to its end before the activity is set up, so
        // MainActivity starts already signed in.
        runBlocking { SignInDemoModeUseCase().execute().toList() }
        val activity = controller.setup().get()
        activity.useDeviceLocation(59.3293, 18.0686)
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        tabs.selectedItemId = R.id.navigation_find_workshops
        idle()
        fun rows() = activity.findViewById<RecyclerView>(R.id.rv_workshop_list)
        // Three workshops are listed before any filter is set.
        waitUntil { rows().childCount == 3 }

        // The filter: the device location on, the radius bar pushed to its end (80 km), Sweden searched and picked.
        activity.findViewById<View>(R.id.icon_filter_right).performClick()
        idle()
        activity.findViewById<View>(R.id.user_location_switch).performClick()
        val bar = activity.findViewById<SeekBar>(R.id.radius_seek_bar)
        val now = SystemClock.uptimeMillis()
        // A down and an up one pixel inside the right edge put the bar at its maximum, which the
        // later chip check expects to read 80 km.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.width - 1f, bar.height / 2f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, bar.width - 1f, bar.height / 2f, 0))
        activity.findViewById<View>(R.id.tv_selected_country).performClick()
        idle()
        val countries = activity.findViewById<RecyclerView>(R.id.rv_country_list)
        // Four countries are listed before the search, and typing Sweden narrows them to one.
        waitUntil { countries.adapter!!.itemCount == 4 }
        assertEquals(activity.getString(R.string.General_Apply), activity.findViewById<TextView>(R.id.select_country_confirm_button).text.toString())
        activity.findViewById<TextInputLayout>(R.id.select_country_search_view).editText!!.setText("Sweden")
        waitUntil { countries.adapter!!.itemCount == 1 }
        countries.getChildAt(0).performClick()
        activity.findViewById<View>(R.id.select_country_confirm_button).performClick()
        idle()
        assertEquals("Sweden", activity.findViewById<TextView>(R.id.tv_selected_country).text.toString())
        // Back closes the filter screen and returns to the list.
        activity.onBackPressedDispatcher.onBackPressed()

        // The list: the workshops within 80 km of the device, nearest first (Göteborg's is out), under the filter's chips,
        // which stay when the tab is opened again.
        waitUntil { rows().isShown && rows().childCount == 2 }
        assertEquals(listOf("Harbour Truck Service", "Northern Heavy Vehicles"),
            (0..1).map { rows().getChildAt(it).findViewById<TextView>(R.id.card_title).text.toString() })
        // The tab is left and opened again, and the chips are read only after that.
        tabs.selectedItemId = R.id.dashboard_graph
        idle()
        tabs.selectedItemId = R.id.navigation_find_workshops
        idle()
        assertEquals(listOf("Sweden", "80 km"), listOf(activity.text(R.id.tv_country_filter), activity.text(R.id.tv_radius_filter)))

        // An opened row shows its address and website; its address opens the maps app on the workshop, its number the dialer.
        val maps = ComponentName("com.example.maps", "MapsActivity")
        shadowOf(activity.packageManager).addActivityIfNotPresent(maps)
        // An activity that accepts ACTION_VIEW geo: intents, so the address click has something to
        // start.
        shadowOf(activity.packageManager).addIntentFilterForActivity(maps, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("geo") })
        waitUntil { rows().isShown && rows().childCount == 2 }
        rows().getChildAt(0).findViewById<View>(R.id.top_container).performClick()
        waitUntil { rows().getChildAt(0).findViewById<View>(R.id.tv_get_direction_description).isShown }
        val row = rows().getChildAt(0)
        assertEquals(listOf("Hamngatan 4, 111 47 Stockholm", "https://harbour.example.com"),
            listOf(R.id.tv_get_direction_description, R.id.tv_more_info_description_website).map { row.findViewById<TextView>(it).text.toString() })
        // Clears earlier started intents, so the next one read is the one from the address click.
        shadowOf(activity.application).clearNextStartedActivities()
        row.findViewById<View>(R.id.tv_get_direction_description).performClick()
        assertEquals("geo:0,0?q=59.3326,18.071", shadowOf(activity).nextStartedActivity.data.toString())
        row.findViewById<View>(R.id.tv_contact_phone).performClick()
        val dial = shadowOf(activity).nextStartedActivity
        // The dial intent's action and number are compared as one pair.
        assertEquals(Intent.ACTION_DIAL to "tel:+46 8 555 012 00", dial.action to dial.data.toString())
    }
}
