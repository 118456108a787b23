/*
 * Starts MainActivity in demo mode for demo-truck-2, selects the vehicle tab through the bottom
 * navigation, and waits for the status text to appear. It then compares that text whole with three
 * expected lines: battery and range, charging, and odometer. endDemoMain in @After ends the run
 * through the held controller.
 */
package com.garvivik.driverapp.android.mobile.ui.vehicleinfo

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
import testsupport.waitFor

/** Demo mode: the vehicle tab inside MainActivity polls the selected truck's status and shows it. */
@RunWith(RobolectricTestRunner::class)

class VehicleTabStatusTest {

    private var main: ActivityController<MainActivity>? = null

    @After
    fun tearDown() = endDemoMain(main)

    @Test
    fun theVehicleTabShowsTheSelectedTrucksStatus() {
        main = startDemoMain("demo-truck-2")
        val activity = main!!.get()

        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.vehicle_info_graph
        val status = { activity.findViewById<TextView>(R.id.vehicle_info_status_text) }
        waitFor("the truck's status") { status()?.isShown == true }

        // An exact match, so any change to the demo truck's figures, their formatting or the
        // separators fails here.
        assertEquals("Battery 57% · 182 km to empty\nCharging\nOdometer 98120 km", status().text.toString())
    }
}
