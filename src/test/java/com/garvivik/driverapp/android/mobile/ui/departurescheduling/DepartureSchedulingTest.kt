/*
 * Tests DepartureSchedulingViewModel directly in network mode against BackendStandIn, with no
 * screen. The test signs in through SplashViewModel with a refresh token and stores a truck
 * decoded from JSON as the selected vehicle. It then lists that truck's departures, cancels one
 * and reads the list again. The await helper pumps the main looper between reads, so LiveData
 * updates are delivered while the test waits.
 */
package com.garvivik.driverapp.android.mobile.ui.departurescheduling

import android.os.Looper
import app.cache.EquipmentUiModel
import app.dashboard.AppPreferencesStore
import app.dashboard.AppStore
import app.dashboard.FakeAndroidKeyStore
import app.departure.DepartureSchedulingUiModel
import app.departure.ScheduledDepartureUiModel
import app.result.SuccessState
import com.garvivik.driverapp.android.mobile.ui.splash.SplashViewModel
import kotlinx.serialization.KSerializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import shared.library.KoinSetup
import shared.library.departureSchedule.domain.DepartureStateEnum
import shared.library.initKoin
import stubs.backend.BackendStandIn
import testsupport.endNetworkMode
import testsupport.startNetworkMode
import testsupport.startTestFirebase

/** Departure scheduling in network mode against the backend stand-in: the truck's departures, and cancelling one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DepartureSchedulingTest {

    /**
     * Started when the test instance is built; JUnit builds one instance per test method, so each
     * test gets its own backend.
     */
    private val backend = BackendStandIn().start()

    @After
    fun tearDown() {
        endNetworkMode(backend)
    }

    /**
     * Polls for up to 20 s: each round runs the main looper's queued tasks, then sleeps 20 ms. On
     * timeout it returns the last read instead of throwing, so the caller's assertion reports the
     * failure.
     */
    private fun <T> await(read: () -> T, until: (T) -> Boolean): T {
        val end = System.currentTimeMillis() + 20_000
        while (!until(read()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return read()
    }

    private fun DepartureSchedulingViewModel.upcoming(): List<ScheduledDepartureUiModel> {
        // A null or non-success value keeps the wait going.
        val state = await({ departureDateLiveData.value }) { it is SuccessState<*> }
        @Suppress("UNCHECKED_CAST")
        return ((state as SuccessState<*>).data as DepartureSchedulingUiModel).upcomingScheduledDepartures as List<ScheduledDepartureUiModel>
    }

    @Test
    fun theTrucksDeparturesAreListedAndACancelledOneLeavesTheList() {
        startNetworkMode(backend)
        val splash = SplashViewModel()
        splash.signInWithRefreshToken()
        // The returned value is ignored; if sign-in never succeeds, the later steps fail instead.
        await({ splash.authState.value }) { it == SuccessState(true) }
        @Suppress("UNCHECKED_CAST")
        AppPreferencesStore.instance.setSelectedVehicle(KoinSetup.json().decodeFromString(
            EquipmentUiModel.Companion.serializer() as KSerializer<EquipmentUiModel>,
            """{"externalEquipmentReference":"truck-1","rtcType":"C300","hasDepartureScheduling":true,"isScaniaEquipment":false}""",
        ))

        val viewModel = DepartureSchedulingViewModel()
        // single() throws unless there is exactly one upcoming departure.
        val departure = viewModel.upcoming().single()
        assertEquals("DEP-1", departure.departureId)
        assertEquals(DepartureStateEnum.ACCEPTED, departure.departureState)

        // The cancel outcome shows up in chargeEnabledLiveData, which is the value awaited here.
        viewModel.cancelDeparture(departure.departureId)
        assertEquals(SuccessState(true), await({ viewModel.chargeEnabledLiveData.value }) { it is SuccessState<*> })

        // Cleared so that upcoming() cannot return the old SuccessState at once and must wait for
        // the list reloaded after the cancellation.
        viewModel.departureDateLiveData.value = null
        viewModel.getDeparturesList()
        assertEquals(emptyList<ScheduledDepartureUiModel>(), viewModel.upcoming())
    }
}
