package com.garvivik.driverapp.android.mobile.service

import android.view.View
import app.events.EventBuffer
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import com.garvivik.driverapp.android.mobile.ui.tortador.TortaDorFragment
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import shared.library.tortador.TortaDorRealmDbOperations
import stubs.backend.bool
import testsupport.NetworkScreenTest
import testsupport.idleUntil
import testsupport.screen
import testsupport.texts
import testsupport.waitFor

/**
 * A remote heater push, as Firebase hands it to DriverAppFirebaseMessagingService, reaches MainActivity (network mode,
 * on the heater screen) and MainActivity shows its message: the heater started, or why the truck refused to start or
 * to stop it.
 */
@RunWith(RobolectricTestRunner::class)
class HeaterPushScreenTest : NetworkScreenTest() {

    /** The heater settings that a push is handled against: the ones last read or sent, as the repository saved them. */
    private fun savedSettings() = runBlocking { GlobalContext.get().get<TortaDorRealmDbOperations>().getLastFetchedHeaterSettingsRequest() }

    /** MainActivity on the heater screen (cab heater on), registered for pushes as the token callback registers it once Firebase gives a token. */
    private fun heaterScreen(): MainActivity {
        val activity = startMainActivity("""{"externalEquipmentReference":"truck-1","rtcType":"C300","hasCabHeater":true,"hasEngineHeater":true,"isScaniaEquipment":false}""")
        activity.navController.navigate(R.id.navigation_remote_heater)
        waitFor("the heater settings") { activity.screen() is TortaDorFragment && activity.findViewById<View>(R.id.btn_torta_dor_apply)?.isEnabled == true }
        waitFor("the saved heater settings") { savedSettings() != null }
        EventBuffer.events.add(activity)
        return activity
    }

    private fun push(vararg data: Pair<String, String>) = Robolectric.setupService(DriverAppFirebaseMessagingService::class.java)
        .onMessageReceived(RemoteMessage.Builder("driverapp@fcm.googleapis.com").setData(mapOf(*data)).build())

    private fun MainActivity.shows(text: Int) = idleUntil { getString(text) in window.decorView.texts() }

    @Test
    fun aHeaterPushShowsThatTheHeaterStarted() {
        val activity = heaterScreen()

        push("service" to "Remote Heater", "externalEquipmentReference" to "truck-1", "customErrorCode" to "None")

        assertTrue(activity.shows(R.string.Heater_Started))
    }

    @Test
    fun aHeaterPushRefusingTheStartShowsWhyAndPushesForOtherServicesOrTrucksShowNothing() {
        val activity = heaterScreen()

        push("service" to "Remote Heater", "externalEquipmentReference" to "truck-2", "customErrorCode" to "None")
        push("service" to "Defect reports", "externalEquipmentReference" to "truck-1", "customErrorCode" to "None")
        push("service" to "Remote Heater", "externalEquipmentReference" to "truck-1", "customErrorCode" to "001-04-00-00")

        assertTrue(activity.shows(R.string.Heater_StartFailed_Push))
        val shown = activity.window.decorView.texts()
        assertTrue(shown.toString(), activity.getString(R.string.Heater_CannotStartEngineOn) in shown)
        assertTrue(shown.toString(), activity.getString(R.string.Heater_Started) !in shown)
    }

    @Test
    fun aHeaterPushRefusingTheStopShowsWhy() {
        val activity = heaterScreen()
        // The driver switches the cab heater off and applies: the truck is asked to stop the heater.
        activity.findViewById<View>(R.id.switch_cab_heater).performClick()
        activity.findViewById<View>(R.id.btn_torta_dor_apply).performClick()
        waitFor("the stop request") { backend.store.table("heaterRequests").lastOrNull()?.bool("startCabinHeater") == false }
        waitFor("the saved stop request") { savedSettings()?.startCabinHeater == false }

        push("service" to "Remote Heater", "externalEquipmentReference" to "truck-1", "customErrorCode" to "001-04-00-00")

        assertTrue(activity.shows(R.string.Heater_StopFailed_Push))
        assertTrue(activity.shows(R.string.Heater_CannotStopEngineOn))
    }
}
