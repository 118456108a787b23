package com.garvivik.driverapp.android.mobile.ui.tortador

import android.view.View
import android.widget.CompoundButton
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStore
import stubs.backend.bool
import stubs.backend.obj
import stubs.backend.with
import testsupport.NetworkScreenTest
import testsupport.screen
import testsupport.texts
import testsupport.waitFor

/**
 * The heater screen inside MainActivity in network mode: applying the settings sends the request to the truck (the
 * stand-in's store) and the screen waits while it is in progress, until the truck's answer is read; the screen says
 * why the truck refused a start, and shows its error when the service refuses access to the heater.
 */
@RunWith(RobolectricTestRunner::class)
class TortaDorScreenNetworkTest : NetworkScreenTest() {

    private fun heaterScreen(): MainActivity {
        val activity = startMainActivity("""{"externalEquipmentReference":"truck-1","rtcType":"C300","hasCabHeater":true,"hasEngineHeater":true,"isScaniaEquipment":false}""")
        activity.navController.navigate(R.id.navigation_remote_heater)
        waitFor("the heater settings") { activity.screen() is TortaDorFragment && activity.apply()?.isShown == true && activity.apply().isEnabled }
        return activity
    }

    private fun MainActivity.apply() = findViewById<View>(R.id.btn_torta_dor_apply)

    /** The driver leaves the heater screen and opens it again: it reads the truck's heater settings. */
    private fun MainActivity.reopenHeaterScreen() {
        navController.popBackStack()
        navController.navigate(R.id.navigation_remote_heater)
    }

    private fun MainActivity.shows(text: Int) = getString(text) in window.decorView.texts()

    @Test
    fun theHeaterRequestIsInProgressUntilTheTrucksAnswerIsRead() {
        val activity = heaterScreen()

        activity.findViewById<View>(R.id.switch_engine_heater).performClick()
        activity.apply().performClick()
        waitFor("the request") { backend.store.table("heaterRequests").lastOrNull()?.bool("startEngineHeater") == true }
        waitFor("the request in progress") { activity.findViewById<View>(R.id.torta_dor_apply_btn_loading).isShown }

        activity.reopenHeaterScreen()
        waitFor("the truck's answer") { activity.shows(R.string.Heater_HeaterSettingsApplied) }
    }

    @Test
    fun aCabHeaterThatIsOffCanBeSwitchedOn() {
        // The truck carried out the driver's last request, which left the cab heater off.
        val done = BackendStore.iso(System.currentTimeMillis() - 30_000)
        backend.store.add("heaterRequests", obj("requestId" to "HR-0", "externalEquipmentReference" to "truck-1",
            "startEngineHeater" to false, "startCabinHeater" to false, "cabTemperatureInCelsius" to 21, "durationInMinutes" to 30,
            "timeToLiveInMinutes" to 5.0, "timeSave" to done, "pending" to false, "directControlResponse" to obj("requestId" to "HR-0",
                "resultCode" to 0, "timeSave" to done, "success" to true, "customErrorCode" to null)))
        val cabHeater = heaterScreen().findViewById<CompoundButton>(R.id.switch_cab_heater)
        assertFalse(cabHeater.isChecked)
        assertTrue(cabHeater.isEnabled)
    }

    @Test
    fun theScreenSaysWhyTheHeaterFailedToStartAndShowsWhenItsAccessIsRefused() {
        // The truck refused the driver's last start half a minute ago: its engine was running.
        val refused = BackendStore.iso(System.currentTimeMillis() - 30_000)
        backend.store.add("heaterRequests", obj("requestId" to "HR-0", "externalEquipmentReference" to "truck-1",
            "startEngineHeater" to true, "startCabinHeater" to true, "cabTemperatureInCelsius" to 21, "durationInMinutes" to 30,
            "timeToLiveInMinutes" to 5.0, "timeSave" to refused, "pending" to false, "directControlResponse" to obj("requestId" to "HR-0",
                "resultCode" to 1, "timeSave" to refused, "success" to false, "customErrorCode" to "001-04-00-00")))
        val activity = heaterScreen()
        waitFor("why the start failed") { activity.shows(R.string.Heater_StartFailed) && activity.shows(R.string.Heater_CannotStartEngineOn) }

        // The service no longer grants access to the truck's heater.
        val truck = backend.store.equipment("truck-1")
        backend.store.replace("equipments", truck, truck!!.with("supportedFeatures" to obj("hasCabHeater" to false, "hasEngineHeater" to false)))
        activity.reopenHeaterScreen()
        waitFor("the error and its retry") { activity.screen()?.view?.findViewById<View>(R.id.btn_retry)?.isShown == true }
    }
}
