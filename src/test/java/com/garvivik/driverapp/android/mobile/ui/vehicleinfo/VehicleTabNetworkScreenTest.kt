/*
 * Two network-mode tests of the vehicle tab, each starting MainActivity with a truck's JSON and
 * navigating to the tab's graph. The first turns a feature flag on through a system property,
 * flips the engine heater's checkbox by tapping its helper text, and applies. It then checks both
 * the request held in the backend store and the button's applying text. The second reads the fuel
 * status, changes the stored vehicle status, performs a pull-down gesture with raw touch events,
 * and waits for the new figures and for the refresh indicator to stop. The @After hook clears the
 * flag property so it does not carry into later tests.
 */
package com.garvivik.driverapp.android.mobile.ui.vehicleinfo

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.utils.CustomSwipeRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.bool
import stubs.backend.obj
import stubs.backend.with
import testsupport.NetworkScreenTest
import testsupport.waitFor

/**
 * The vehicle tab inside MainActivity in network mode: the heater card applies the heaters it is set to (the
 * stand-in's store holds the request) and shows it in progress; pulling the tab down reads the truck's data again.
 */
@RunWith(RobolectricTestRunner::class)
class VehicleTabNetworkScreenTest : NetworkScreenTest() {

    @After
    fun forgetFlags() {
        System.clearProperty("launchdarkly.flags")
    }

    @Test
    fun theHeaterCardAppliesTheEngineHeaterAndShowsItInProgress() {
        System.setProperty("launchdarkly.flags", """{"enable-driver-app-remote-heater":{"isFeatureEnabled":true}}""")
        val activity = startMainActivity("""{"externalEquipmentReference":"truck-1","name":"Truck one","rtcType":"C300","hasCabHeater":true,"hasEngineHeater":true,"isScaniaEquipment":false}""")
        activity.navController.navigate(R.id.vehicle_info_graph)
        // Views are found through lambdas, so each use looks up the view now in the layout and not
        // one taken before the card was shown.
        val apply = { activity.findViewById<Button>(R.id.action_button) }
        val engineHeater = { activity.findViewById<CheckBox>(R.id.other_option_check_box) }
        // The apply button must be both shown and enabled before the test touches the card.
        waitFor("the heater card") { apply()?.isShown == true && apply().isEnabled }
        assertEquals("30", activity.findViewById<TextView>(R.id.value_text).text.toString())

        // The engine heater's label turns it on (CheckBoxToggleListener).
        val wasOn = engineHeater().isChecked
        // wasOn is read first, so the test holds whichever way the checkbox starts. After the
        // click it must be the opposite, and the stored request must carry that same value.
        activity.findViewById<View>(R.id.helper_text).performClick()
        assertEquals(!wasOn, engineHeater().isChecked)
        apply().performClick()

        // lastOrNull lets the wait run while the table is still empty, and only the newest request
        // is checked.
        waitFor("the request") { backend.store.table("heaterRequests").lastOrNull()?.bool("startEngineHeater") == !wasOn }
        assertEquals(activity.getString(R.string.General_Applying), apply().text.toString())
    }

    @Test
    fun pullingTheTabDownReadsTheTrucksDataAgain() {
        val activity = startMainActivity("""{"externalEquipmentReference":"truck-1","name":"Truck one","rtcType":"C300","hasEquipmentStatus":true,"isScaniaEquipment":false}""")
        activity.navController.navigate(R.id.vehicle_info_graph)
        val status = { activity.findViewById<TextView>(R.id.vehicle_info_status_text) }
        waitFor("the truck's status") { status()?.isShown == true }
        // The status is expected to start with the fuel text formatted with 64 and 80, the figures
        // before the change. startsWith allows further lines after it.
        assertTrue(status().text.startsWith(activity.getString(R.string.Vehicle_FuelStatus, 64, 80)))

        // The truck has used fuel since; the driver pulls the tab's content down and lets go.
        val truckStatus = backend.store.find("vehicleStatus", "externalEquipmentReference", "truck-1")
        // The record is replaced with a copy whose fuel and urea levels are 40 and 75, and those
        // are the figures the refreshed tab must show.
        backend.store.replace("vehicleStatus", truckStatus, truckStatus!!.with("combustionPropulsionStatus" to obj("fuelLevel" to 40, "ureaLevel" to 75)))
        val swipe = activity.findViewById<View>(R.id.swipe_refresh)
        val time = SystemClock.uptimeMillis()
        // All four events share one timestamp, and y runs 40, 200, 800, 800: a downward drag of
        // 760 pixels, then the release.
        listOf(MotionEvent.ACTION_DOWN to 40f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_MOVE to 800f, MotionEvent.ACTION_UP to 800f)
            .forEach { (action, y) -> swipe.dispatchTouchEvent(MotionEvent.obtain(time, time, action, 100f, y, 0)) }

        waitFor("the truck's new status") { status().text.startsWith(activity.getString(R.string.Vehicle_FuelStatus, 40, 75)) }
        // The cast requires swipe_refresh to be a CustomSwipeRefreshLayout. Waiting for
        // isRefreshing to turn false checks that the refresh ended after the new text arrived.
        waitFor("the refresh's end") { !(swipe as CustomSwipeRefreshLayout).isRefreshing }
    }
}
