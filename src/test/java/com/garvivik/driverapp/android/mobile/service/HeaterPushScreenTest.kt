package com.garvivik.driverapp.android.mobile.service

import app.dashboard.AppStore
import app.dashboard.FakeAndroidKeyStore
import app.dashboard.SessionStateStore
import app.events.EventBuffer
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import com.garvivik.driverapp.android.mobile.ui.tortador.TortaDorFragment
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import shared.library.authentication.usecase.SignInDemoModeUseCase
import shared.library.tortador.startstop.datasource.RHStartStopRepository
import testsupport.resetAppState
import testsupport.idleUntil
import testsupport.screen
import testsupport.selectTruck
import testsupport.texts
import testsupport.waitFor

/**
 * A remote heater push, as Firebase hands it to DriverAppFirebaseMessagingService, reaches MainActivity (demo mode,
 * on the heater screen) and MainActivity shows its message: the heater started, or why it could not be stopped.
 */
@RunWith(RobolectricTestRunner::class)
class HeaterPushScreenTest {

    private val controller by lazy { Robolectric.buildActivity(MainActivity::class.java) }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        AppStore.userProfile = null
        SessionStateStore.selectedVehicle = null
        stopKoin()
    }

    /** MainActivity on the heater screen, registered for pushes as the token callback registers it once Firebase gives a token. */
    private fun heaterScreen(): MainActivity {
        resetAppState()
        FakeAndroidKeyStore.install()
        runBlocking { SignInDemoModeUseCase().execute().toList() }
        selectTruck("""{"externalEquipmentReference":"demo-truck-1","rtcType":"C300","hasCabHeater":true,"hasEngineHeater":true,"isScaniaEquipment":false}""")
        val activity = controller.setup().get()
        activity.navController.navigate(R.id.navigation_remote_heater)
        idleUntil { activity.screen() is TortaDorFragment }
        // A push is handled against the heater settings that the screen has read; before they are read, it is ignored.
        val heater = GlobalContext.get().get<RHStartStopRepository>()
        waitFor("the heater's settings") { heater.settingsFlow.replayCache.firstOrNull() != null }
        EventBuffer.events.add(activity)
        return activity
    }

    private fun push(vararg data: Pair<String, String>) = Robolectric.setupService(DriverAppFirebaseMessagingService::class.java)
        .onMessageReceived(RemoteMessage.Builder("driverapp@fcm.googleapis.com").setData(mapOf(*data)).build())

    @Test
    fun aHeaterPushShowsThatTheHeaterStarted() {
        val activity = heaterScreen()

        push("service" to "Remote Heater", "externalEquipmentReference" to "demo-truck-1", "customErrorCode" to "None")

        val started = activity.getString(R.string.Heater_Started)
        assertTrue(idleUntil { started in activity.window.decorView.texts() })
    }

    @Test
    fun aHeaterPushWithTheEngineRunningErrorShowsWhyAndPushesForOtherServicesOrTrucksShowNothing() {
        val activity = heaterScreen()

        push("service" to "Remote Heater", "externalEquipmentReference" to "demo-truck-2", "customErrorCode" to "None")
        push("service" to "Defect reports", "externalEquipmentReference" to "demo-truck-1", "customErrorCode" to "None")
        push("service" to "Remote Heater", "externalEquipmentReference" to "demo-truck-1", "customErrorCode" to "001-04-00-00")

        val failed = activity.getString(R.string.Heater_StopFailed_Push)
        assertTrue(idleUntil { failed in activity.window.decorView.texts() })
        val shown = activity.window.decorView.texts()
        assertTrue(shown.toString(), activity.getString(R.string.Heater_CannotStopEngineOn) in shown)
        assertTrue(shown.toString(), activity.getString(R.string.Heater_Started) !in shown)
    }
}
