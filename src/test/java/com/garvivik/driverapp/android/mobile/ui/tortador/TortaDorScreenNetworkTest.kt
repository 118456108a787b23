package com.garvivik.driverapp.android.mobile.ui.tortador

import android.view.View
import app.events.EventBuffer
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.service.DriverAppFirebaseMessagingService
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.bool
import testsupport.forgetEarlierWhispers
import testsupport.NetworkScreenTest
import testsupport.idleUntil
import testsupport.screen
import testsupport.texts

/**
 * The heater screen inside MainActivity in network mode: applying the settings sends the request to the truck (the
 * stand-in's store) and the screen waits while it is in progress; the truck's answer comes as a push, and then
 * MainActivity says the heater started and the screen takes input again.
 */
@RunWith(RobolectricTestRunner::class)
class TortaDorScreenNetworkTest : NetworkScreenTest() {

    @Test
    fun theHeaterRequestIsInProgressUntilTheTrucksAnswerArrives() {
        forgetEarlierWhispers()
        val activity = startMainActivity("""{"externalEquipmentReference":"truck-1","rtcType":"C300","hasCabHeater":true,"hasEngineHeater":true,"isScaniaEquipment":false}""")
        activity.navController.navigate(R.id.navigation_remote_heater)
        val apply = { activity.findViewById<View>(R.id.btn_torta_dor_apply) }
        assertTrue(idleUntil { activity.screen() is TortaDorFragment && apply()?.isShown == true && apply().isEnabled })

        activity.findViewById<View>(R.id.switch_engine_heater).performClick()
        apply().performClick()
        val request = { backend.store.table("heaterRequests").lastOrNull() }
        assertTrue(idleUntil { request()?.bool("startEngineHeater") == true })
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.torta_dor_apply_btn_loading).visibility)

        EventBuffer.events.add(activity)
        Robolectric.setupService(DriverAppFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage.Builder("driverapp@fcm.googleapis.com")
            .setData(mapOf("service" to "Remote Heater", "externalEquipmentReference" to "truck-1", "customErrorCode" to "None")).build())

        val started = activity.getString(R.string.Heater_Started)
        assertTrue(idleUntil { started in activity.window.decorView.texts() })
        assertTrue(idleUntil { apply().visibility == View.VISIBLE })
    }
}
