/*
 * Drives TortaDorViewModel in network mode against a BackendStandIn. The test signs in through
 * SplashViewModel, stores a selected vehicle with both heaters, reads the heater status, and then
 * applies settings. The request state first becomes InProgress. It reaches Success only as the
 * test keeps reading the status again. The events LiveData must report loading and then success,
 * and the final config and loading flag are checked at the end. await polls any value while idling
 * the main looper, for up to 30 seconds.
 */
package com.garvivik.driverapp.android.mobile.ui.tortador

import android.os.Looper
import app.cache.EquipmentUiModel
import app.dashboard.AppPreferencesStore
import app.dashboard.AppStore
import app.dashboard.FakeAndroidKeyStore
import app.result.SuccessState
import app.tortador.TortaDorConfig
import app.tortador.TortaDorState
import com.garvivik.driverapp.android.mobile.ui.splash.SplashViewModel
import heater.HeaterCapabilities
import heater.RemoteHeaterParams
import kotlinx.serialization.KSerializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import shared.library.KoinSetup
import shared.library.PlatformInfo
import shared.library.initKoin
import shared.library.tortador.startstop.domain.InProgress
import shared.library.tortador.startstop.domain.Success
import state.FlowState
import stubs.backend.BackendStandIn
import testsupport.endNetworkMode
import testsupport.startNetworkMode
import testsupport.startTestFirebase

/** The heater screen's read and apply in network mode: the request goes from in progress to started. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TortaDorNetworkTest {

    private val backend = BackendStandIn().start()

    @After
    fun tearDown() {
        // endNetworkMode receives the backend, so it can take down what startNetworkMode set up
        // with it.
        endNetworkMode(backend)
    }

    private fun <T> await(read: () -> T, until: (T) -> Boolean): T {
        val end = System.currentTimeMillis() + 30_000
        // Calls read on each round and once more at the end, so a timeout hands back the last
        // value for the assertions to report.
        while (!until(read()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return read()
    }

    @Test
    fun applyingTheSettingsStartsTheHeaterThroughAnInProgressRequest() {
        PlatformInfo.appContext = RuntimeEnvironment.getApplication()
        startNetworkMode(backend)
        val splash = SplashViewModel()
        splash.signInWithRefreshToken()
        // Waits for the sign-in to report SuccessState(true) before any heater call is made.
        await({ splash.authState.value }) { it == SuccessState(true) }
        @Suppress("UNCHECKED_CAST")
        AppPreferencesStore.instance.setSelectedVehicle(KoinSetup.json().decodeFromString(
            EquipmentUiModel.Companion.serializer() as KSerializer<EquipmentUiModel>,
            """{"externalEquipmentReference":"truck-1","rtcType":"C300","hasCabHeater":true,"hasEngineHeater":true,"isScaniaEquipment":false}""",
        ))

        val viewModel = TortaDorViewModel()
        val events = mutableListOf<FlowState.Status>()
        // observeForever keeps the LiveData active without a lifecycle owner. Each status is
        // recorded in the order it arrives.
        viewModel.events.observeForever { events += it.status }
        viewModel.fetchTortaDorStatus()
        // Checked straight after the fetch call: both heaters are available, matching the flags of
        // the stored vehicle.
        assertEquals(HeaterCapabilities(cabHeaterAvailable = true, engineHeaterAvailable = true), viewModel.capabilities)

        viewModel.applyTortaDor(RemoteHeaterParams(isCabHeaterOn = true, isEngineHeaterOn = false, cabTemperature = 22, durationMinutes = 45))
        await({ viewModel.state.value }) { ((it as? SuccessState<*>)?.data as? TortaDorState)?.requestState is InProgress }
        // loading stays true while the request is in progress.
        assertEquals(true, viewModel.loading)

        // The screen reads the settings again (its retry, or when it opens) until the truck has answered.
        val done = await({ viewModel.state.value }) {
            val answered = ((it as? SuccessState<*>)?.data as? TortaDorState)?.requestState is Success
            // Each unanswered round asks for the status again, then sleeps 300 ms before the next
            // read.
            if (!answered) viewModel.fetchTortaDorStatus().also { Thread.sleep(300) }
            answered
        }
        val heater = (done as SuccessState<*>).data as TortaDorState
        assertTrue(heater.requestState.toString(), heater.requestState is Success)
        // distinct keeps only first appearances in order, so repeated statuses pass as long as
        // loading came before success.
        assertEquals(listOf(FlowState.Status.LOADING, FlowState.Status.SUCCESS), events.distinct())
        // The applied temperature of 22 and duration of 45 come back in the config.
        assertEquals(TortaDorConfig(22, 45, false, true), heater.config)
        // Once the request has succeeded, loading is false again.
        assertEquals(false, viewModel.loading)
    }
}
