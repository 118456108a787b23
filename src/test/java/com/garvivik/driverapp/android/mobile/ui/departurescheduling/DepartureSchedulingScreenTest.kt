package com.garvivik.driverapp.android.mobile.ui.departurescheduling

import android.view.View
import android.widget.CompoundButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.util.TimeZone
import kotlin.math.abs
import app.dialog.MessageDialog
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStore
import stubs.backend.bool
import stubs.backend.int
import stubs.backend.str
import stubs.backend.with
import testsupport.NetworkScreenTest
import testsupport.idleUntil
import testsupport.screen
import testsupport.texts
import testsupport.waitFor
import testsupport.withText

/**
 * Departure scheduling inside MainActivity in network mode: the truck's departure opens its details, and cancelling
 * it there (a C400 truck: the details toolbar's trash icon) takes it off the list and cancels it in the stand-in's
 * store; a departure added from the list with the add screen's defaults joins the list.
 */
@RunWith(RobolectricTestRunner::class)
class DepartureSchedulingScreenTest : NetworkScreenTest() {

    private fun departureList(rtcType: String = "C400"): MainActivity {
        val activity = startMainActivity("""{"externalEquipmentReference":"truck-1","rtcType":"$rtcType","hasDepartureScheduling":true,"isScaniaEquipment":false}""")
        activity.navController.navigate(R.id.navigation_departure_scheduling)
        return activity
    }

    private fun MainActivity.list() = screen()?.view?.findViewById<RecyclerView>(R.id.departure_scheduling_departures_list)

    @Test
    fun aDepartureOpensItsDetailsAndIsCancelledFromThere() {
        val activity = departureList()
        val list = { activity.list() }
        assertTrue(idleUntil { list()?.findViewHolderForAdapterPosition(0) != null })
        list()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(idleUntil { activity.screen() is DepartureSchedulingDetailsFragment })

        val details = activity.screen()!!.requireView()
        assertEquals(activity.getString(R.string.Departure_AcceptedDepartureDetailsTitle), details.findViewById<TextView>(R.id.departure_status_title).text.toString())
        activity.findViewById<View>(R.id.custom_icon).performClick()
        idleUntil { activity.supportFragmentManager.fragments.last().view?.withText(activity.getString(R.string.DefectReports_Delete)) != null }
        activity.supportFragmentManager.fragments.last().requireView().withText(activity.getString(R.string.DefectReports_Delete))!!.performClick()

        // Back on the list, which is read again: the truck has no departures left, so the list gives way to its empty state.
        assertTrue(idleUntil { activity.screen() is DepartureSchedulingFragment && list()?.visibility == View.GONE })
        assertEquals("CANCELED", backend.store.find("departures", "departureId", "DEP-1")!!.str("departureState"))
    }

    @Test
    fun aDepartureAddedFromTheListJoinsIt() {
        val activity = departureList()
        assertTrue(idleUntil { activity.list()?.findViewHolderForAdapterPosition(0) != null })
        activity.findViewById<View>(R.id.add_new_departure_button).performClick()
        assertTrue(idleUntil { activity.screen() is CreateDepartureSchedulingFragment })

        activity.findViewById<View>(R.id.save_button_tv).performClick()

        assertTrue(idleUntil { activity.screen() is DepartureSchedulingFragment && activity.list()?.adapter?.itemCount == 2 })
        assertEquals(listOf("ACCEPTED", "PLANNED"), backend.store.table("departures").filter { it.str("externalEquipmentReference") == "truck-1" }.map { it.str("departureState") })
    }

    @After
    fun restoreTimeZone() = TimeZone.setDefault(null)

    @Test
    fun aDepartureAddedWithChargingOffIsSentWithoutABatteryLevelAndValidFromNowOnADeviceOutsideGmt() {
        // A zone half an hour off the whole hours (UTC+5:30); with charging off the start defaults to now.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        val activity = departureList()
        assertTrue(idleUntil { activity.list()?.findViewHolderForAdapterPosition(0) != null })
        activity.findViewById<View>(R.id.add_new_departure_button).performClick()
        assertTrue(idleUntil { activity.screen() is CreateDepartureSchedulingFragment })

        // Only the cab is to be warmed: charging off, so the request carries no battery level (null).
        activity.findViewById<CompoundButton>(R.id.battery_level_switch).isChecked = false
        activity.findViewById<View>(R.id.save_button_tv).performClick()

        assertTrue(idleUntil { activity.screen() is DepartureSchedulingFragment && activity.list()?.adapter?.itemCount == 2 })
        val added = backend.store.table("departures").last()
        assertEquals(false to null, added.bool("chargingRequested") to added.int("requestedSoc"))
        val validFrom = BackendStore.parseTime(added.str("validFromTime"))!!
        assertTrue(abs(validFrom - System.currentTimeMillis()) < 5 * 60_000)
    }

    @After
    fun forgetFlags() {
        System.clearProperty("launchdarkly.flags")
    }

    @Test
    fun theNextDepartureOnTheVehicleTabIsEditedFromItsDetails() {
        // Departure scheduling on (the flag client's data); the truck has reported a delay, so its cab temperature may change.
        System.setProperty("launchdarkly.flags", """{"enable-driver-app-departure-scheduling":{"isFeatureEnabled":true}}""")
        val departure = backend.store.find("departures", "departureId", "DEP-1")
        backend.store.replace("departures", departure, departure!!.with("departureState" to "DEPARTURE_DELAYED"))
        val activity = startMainActivity("""{"externalEquipmentReference":"truck-1","name":"Truck one","rtcType":"C300","hasDepartureScheduling":true,"isScaniaEquipment":false}""")
        activity.navController.navigate(R.id.vehicle_info_graph)
        // The card shows the departure time and the truck's delay.
        val card = { activity.findViewById<View>(R.id.departure_section) }
        val delayed = activity.getString(R.string.Departure_DelayedStateUnknownTimeCard)
        waitFor("the next departure") { card()?.isShown == true && card()!!.texts().any { it.startsWith(delayed) } }
        assertTrue(activity.getString(R.string.Departure_DepartureTimeTitle) in card()!!.texts())

        card()!!.performClick()
        waitFor("the departure list") { activity.list()?.findViewHolderForAdapterPosition(0) != null }
        activity.list()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor("the details") { activity.screen() is DepartureSchedulingDetailsFragment }
        activity.findViewById<View>(R.id.custom_icon).performClick()
        waitFor("the edit screen") { activity.screen() is EditDepartureSchedulingFragment }

        // The driver lowers the cab temperature to 18 °C and saves.
        val slider = activity.findViewById<SeekBar>(R.id.climate_temperature_slider)
        slider.progress = 18
        shadowOf(slider).onSeekBarChangeListener.onStopTrackingTouch(slider)
        activity.findViewById<View>(R.id.save_button_tv).performClick()

        waitFor("the edit saved") { backend.store.find("departures", "departureId", "DEP-1")!!.int("requestedTemperature") == 18 }
        waitFor("the screen left") { activity.screen() !is EditDepartureSchedulingFragment }
    }

    @Test
    fun aTruckWithNoDepartureIsOfferedOneOnTheVehicleTab() {
        // Its one departure is cancelled, so after the loader the card has its title and the button to schedule one.
        System.setProperty("launchdarkly.flags", """{"enable-driver-app-departure-scheduling":{"isFeatureEnabled":true}}""")
        val departure = backend.store.find("departures", "departureId", "DEP-1")
        backend.store.replace("departures", departure, departure!!.with("departureState" to "CANCELED"))
        val activity = startMainActivity("""{"externalEquipmentReference":"truck-1","rtcType":"C300","hasDepartureScheduling":true,"isScaniaEquipment":false}""")
        activity.navController.navigate(R.id.vehicle_info_graph)
        val button = { activity.findViewById<TextView>(R.id.departure_action_button) }
        waitFor("the schedule button") { button()?.isShown == true }
        assertEquals(activity.getString(R.string.Vehicle_ScheduleDeparture), button().text.toString())
        assertTrue(activity.findViewById<View>(R.id.departure_section).findViewById<View>(R.id.header_view).isShown)
    }

    @Test
    fun aDepartureDeletedFromItsEditScreenIsCancelledAndTheScreenLeft() {
        // A C300 truck: the details toolbar's icon opens the edit screen, whose delete button asks first.
        val activity = departureList("C300")
        assertTrue(idleUntil { activity.list()?.findViewHolderForAdapterPosition(0) != null })
        activity.list()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor("the details") { activity.screen() is DepartureSchedulingDetailsFragment }
        activity.findViewById<View>(R.id.custom_icon).performClick()
        waitFor("the edit screen") { activity.findViewById<View>(R.id.delete_button)?.isShown == true }
        activity.findViewById<View>(R.id.delete_button).performClick()
        val dialog = { activity.supportFragmentManager.findFragmentByTag("DriverAppDialog") as MessageDialog? }
        waitFor("the delete dialog") { dialog() != null }
        dialog()!!.buttons.last().performClick()

        waitFor("the details again") { activity.screen() is DepartureSchedulingDetailsFragment }
        assertEquals("CANCELED", backend.store.find("departures", "departureId", "DEP-1")!!.str("departureState"))
    }
}
