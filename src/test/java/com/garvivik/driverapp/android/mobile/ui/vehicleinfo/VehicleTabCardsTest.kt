/*
 * Starts MainActivity in demo mode on a screen 2000 dp tall, switches to the vehicle tab, then
 * opens each card in turn and records the destination it leads to. After every card but the last
 * it pops back, so the next card is on the tab again. The expected map of cards to destinations is
 * compared whole with the map built from what opened, so one wrong or missing route fails the
 * test. The last card, about vehicle, is left open so its fields can be checked, and its back
 * arrow must lead back to the tab.
 */
package com.garvivik.driverapp.android.mobile.ui.vehicleinfo

import android.view.View
import android.widget.TextView
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import testsupport.endDemoMain
import testsupport.startDemoMain
import testsupport.tapTarget
import testsupport.waitFor
import testsupport.withText

/** The vehicle tab inside MainActivity in demo mode: each card leads to its screen; about vehicle shows the truck. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class VehicleTabCardsTest {

    /**
     * Set by the test and handed to endDemoMain after it, whether or not the test passed.
     */
    private var main: ActivityController<MainActivity>? = null

    @After
    fun tearDown() = endDemoMain(main)

    /** A card of the tab: a view with its own id, or a service and support card by its title. */
    private fun MainActivity.card(card: Any): View? = when (card) {
        is Int -> findViewById(card)
        else -> findViewById<View>(R.id.service_list)?.withText(card as String)?.tapTarget()
    }

    /**
     * Returns the destination id a card leads to. It waits until the card is shown, clicks it,
     * then waits until the current destination is no longer the vehicle tab. The card is looked up
     * again for the click because waitFor keeps no value. It never navigates back itself, so the
     * caller must be on the tab before each call.
     */
    private fun MainActivity.openCard(card: Any): Int {
        waitFor("the vehicle tab") { card(card)?.isShown == true }
        card(card)!!.performClick()
        // The check passes only once navigation has left the tab, so a card that leads nowhere
        // times out here instead of returning the tab's own id.
        waitFor("the card's screen") { navController.currentDestination!!.id != R.id.navigation_vehicle_info }
        return navController.currentDestination!!.id
    }

    @Test
    fun eachCardLeadsToItsScreenAndAboutVehicleShowsTheTruck() {
        main = startDemoMain("demo-truck-1")
        val activity = main!!.get()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.vehicle_info_graph

        val aboutVehicle = activity.getString(R.string.Vehicle_AboutThisVehicle)
        val cards = mapOf<Any, Int>(
            R.id.vehicle_info_torta_dor_card to R.id.navigation_remote_heater,
            R.id.vehicle_info_torta_dor_timers_card to R.id.navigation_heater_timers,
            R.id.vehicle_info_add_defect_card to R.id.navigation_add_defect_report,
            activity.getString(R.string.ScaniaAssistance_Header) to R.id.navigation_assistance,
            activity.getString(R.string.More_DaldaRen) to R.id.navigation_drivers_guide,
            aboutVehicle to R.id.navigation_about_vehicle,
        )
        // associateWith keeps the map's key order, so about vehicle, last in cards, is opened last
        // and stays on screen. Every earlier card's screen is popped, which returns to the tab for
        // the next card.
        val opened = cards.keys.associateWith { card ->
            activity.openCard(card).also { if (card != aboutVehicle) activity.navController.popBackStack() }
        }
        // Map equality compares each card's expected and opened destination in one check.
        assertEquals(cards, opened)

        waitFor("about vehicle") { activity.findViewById<TextView>(R.id.about_vehicle_vin_text)?.isShown == true }
        assertEquals("9100001", activity.findViewById<TextView>(R.id.about_vehicle_vehicle_name).text.toString())
        // The 7-character identification is a chassis number and no VIN, so the VIN row falls back to the registration.
        assertEquals("DEM 101", activity.findViewById<TextView>(R.id.about_vehicle_vin_text).text.toString())
        assertEquals("9100001", activity.findViewById<TextView>(R.id.about_vehicle_chassis_text).text.toString())
        // Its back arrow returns to the vehicle tab.
        activity.findViewById<View>(R.id.about_vehicle_back_icon).performClick()
        waitFor("the vehicle tab again") { activity.navController.currentDestination!!.id == R.id.navigation_vehicle_info }
    }
}
