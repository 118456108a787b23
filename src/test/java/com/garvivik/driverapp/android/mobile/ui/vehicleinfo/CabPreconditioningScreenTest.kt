package com.garvivik.driverapp.android.mobile.ui.vehicleinfo

import android.view.View
import android.widget.SeekBar
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStore
import stubs.backend.bool
import stubs.backend.int
import stubs.backend.str
import stubs.backend.with
import testsupport.NetworkScreenTest
import testsupport.idleUntil

/**
 * The vehicle tab inside MainActivity in network mode: cab preconditioning is off, and switching it on at the
 * temperature picked in the temperature picker starts it (the stand-in's store holds the confirmed preconditioning
 * at that temperature).
 */
@RunWith(RobolectricTestRunner::class)
class CabPreconditioningScreenTest : NetworkScreenTest() {

    @After
    fun forgetFlags() {
        System.clearProperty("launchdarkly.flags")
    }

    /** MainActivity on the vehicle tab, with a truck that has departure scheduling. */
    private fun startOnTheVehicleTab(): MainActivity {
        // The flag client's data, as LaunchDarkly serves it: departure scheduling (with cab preconditioning) on.
        System.setProperty("launchdarkly.flags", """{"enable-driver-app-departure-scheduling":{"isFeatureEnabled":true}}""")
        return startMainActivity("""{"externalEquipmentReference":"truck-1","name":"Truck one","rtcType":"C300","hasCabHeater":true,"hasEngineHeater":true,"hasDepartureScheduling":true,"isScaniaEquipment":false}""")
            .also { it.navController.navigate(R.id.vehicle_info_graph) }
    }

    @Test
    fun cabPreconditioningStartsAtThePickedTemperature() {
        val activity = startOnTheVehicleTab()
        val switch = { activity.findViewById<CompoundButton>(R.id.third_view) }
        assertTrue(idleUntil { switch()?.isShown == true })
        assertEquals(false, switch().isChecked)

        activity.findViewById<View>(R.id.temperature_text).performClick()
        val picker = { activity.supportFragmentManager.findFragmentByTag("TemperaturePickerDialog") as DialogFragment? }
        assertTrue(idleUntil { picker()?.view != null })
        picker()!!.requireView().findViewById<SeekBar>(R.id.slider_cab_heater_temperature).progress = 23
        assertEquals("23 °C", picker()!!.requireView().findViewById<TextView>(R.id.temperature).text.toString())
        picker()!!.requireView().findViewById<View>(R.id.iv_cancel).performClick()
        assertEquals("23 °C", activity.findViewById<TextView>(R.id.temperature_text).text.toString())
        switch().performClick()

        val precon = { backend.store.table("departures").singleOrNull { it.bool("precon") == true } }
        assertTrue(idleUntil { precon() != null })
        assertEquals("CONFIRMED", precon()!!.str("departureState"))
        assertEquals(23, precon()!!.int("requestedTemperature"))
    }

    @Test
    fun theDepartureCardShowsTheComingDepartureAndNotAPastOneListedFirst() {
        val departures = backend.store.table("departures")
        departures.add(0, departures[0].with("departureId" to "DEP-0", "departureTime" to BackendStore.minutes(System.currentTimeMillis() - 3_600_000)))
        val activity = startOnTheVehicleTab()
        val button = { activity.findViewById<View>(R.id.departure_action_button) }
        assertTrue(idleUntil { button()?.tag != null })
        // The coming departure (DEP-1, accepted) leads to the departures; the past one would ask to schedule one.
        assertEquals(R.string.Vehicle_Departures, button().tag)
    }

    @Test
    fun theTemperaturePickerClosesWhenTheActivityIsRecreatedAndTheVehicleTabStays() {
        val activity = startOnTheVehicleTab()
        assertTrue(idleUntil { activity.findViewById<View>(R.id.temperature_text)?.isShown == true })
        activity.findViewById<View>(R.id.temperature_text).performClick()
        assertTrue(idleUntil { activity.supportFragmentManager.findFragmentByTag("TemperaturePickerDialog") != null })

        // As after a rotation: the activity and its fragments are made again from the saved state.
        val recreated = main!!.recreate().get()
        assertTrue(idleUntil {
            recreated.supportFragmentManager.findFragmentByTag("TemperaturePickerDialog") == null &&
                recreated.findViewById<View>(R.id.temperature_text)?.isShown == true
        })
    }
}
