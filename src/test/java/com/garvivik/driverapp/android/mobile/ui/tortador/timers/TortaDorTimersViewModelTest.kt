/*
 * Starts Koin before each test with the demo repositories for both timer sources and for
 * equipment, a LaunchDarkly data source, an analytics lesson list, a TimeoutConfig and the default
 * session state. It also stores a C300 truck as the selected vehicle on that session state. Each
 * test then drives either TortaDorTimersViewModel or GetNextScheduledTimerUseCase on this setup.
 * The list test reads the view model's state, while a refused save is read from its messages. The
 * generic await polls the main looper for either flow. tearDown clears the debug flag and Koin, so
 * every test can call startKoin again.
 */
package com.garvivik.driverapp.android.mobile.ui.tortador.timers

import analytics.LessonList
import shared.library.analytics.AnalyticsAdapterType
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.cache.EquipmentUiModel
import app.dashboard.AppStore
import app.dashboard.SessionState
import app.dashboard.SessionStateStore
import app.result.DemoUnavailableState
import app.result.SuccessState
import app.tortador.TortaDorConfig
import app.tortador.uimodels.RHNextTimerUiModel
import app.tortador.uimodels.RHTimerListUiModel
import app.tortador.uimodels.RHTimerStartTimeUiModel
import app.tortador.uimodels.RHTimerUiModel
import app.tortador.uimodels.RHTimerUpdateSettingsUiModel
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import shared.library.KoinSetup
import shared.library.launchdarkly.datasource.LDNetworkRepository
import shared.library.launchdarkly.datasource.LaunchDarklyDataSource
import shared.library.tortador.timers.datasource.c400.RHC400TimersDemoRepository
import shared.library.tortador.timers.datasource.c400.RHC400TimersRepository
import shared.library.tortador.timers.datasource.nonC400.RHTimersDemoRepository
import shared.library.tortador.timers.datasource.nonC400.RHTimersRepository
import shared.library.tortador.timers.domain.RHTimerRequestState
import shared.library.tortador.timers.domain.uimodels.NextScheduledTimerDay
import shared.library.tortador.timers.domain.uimodels.WeekDays
import shared.library.tortador.timers.usecase.GetNextScheduledTimerUseCase
import shared.library.veldaria.datasource.EquipmentDemoRepository
import shared.library.veldaria.datasource.EquipmentRepository
import timeouts.TimeoutConfig
import testsupport.startTestFirebase

/** Heater timers through TortaDorTimersViewModel and the timer use cases on demo mode's timer source. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TortaDorTimersViewModelTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        startTestFirebase(app)
        startKoin {
            modules(module {
                single { LessonList(listOf(AnalyticsAdapterType.ADOBE)) }
                single<SessionState> { SessionStateStore.DEFAULT }
                single { TimeoutConfig(0) }
                single<RHTimersRepository> { RHTimersDemoRepository() }
                single<RHC400TimersRepository> { RHC400TimersDemoRepository() }
                single<EquipmentRepository> { EquipmentDemoRepository() }
                single<LaunchDarklyDataSource> { LDNetworkRepository() }
            })
        }
        // Decodes the truck with the app's own JSON configuration. The cast pins the serializer's
        // type for decodeFromString, and the suppression silences the unchecked warning it raises.
        @Suppress("UNCHECKED_CAST")
        val truck = KoinSetup.json().decodeFromString(
            EquipmentUiModel.Companion.serializer() as KSerializer<EquipmentUiModel>,
            """{"externalEquipmentReference":"demo-truck-0001","rtcType":"C300","isScaniaEquipment":false}""",
        )
        // SessionStateStore.DEFAULT is the same object that Koin hands out as SessionState, so
        // code that resolves SessionState sees this truck.
        SessionStateStore.DEFAULT.setSelectedVehicle(truck)
    }

    @After
    fun tearDown() {
        AppStore.isDebugMode = false
        stopKoin()
    }

    /**
     * Polls up to 300 times at 10 ms, about three seconds, idling the main looper before each
     * read. It returns the final read even when the predicate never held.
     */
    private fun <T> await(read: () -> T?, until: (T?) -> Boolean): T? {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until(read())) return read()
            Thread.sleep(10)
        }
        return read()
    }

    @Test
    fun timerListOfTheSelectedTruckShowsItsProgramEntries() {
        val viewModel = TortaDorTimersViewModel()

        // The test subscribes in viewModelScope itself, and ObserveTimerListAction is what puts
        // the timer list into the view model's state.
        viewModel.timerUseCase.execute().subscribe(viewModel.viewModelScope, ObserveTimerListAction(viewModel))

        val state = await({ viewModel.state.value }) { it is SuccessState<*> } as SuccessState<*>
        // single() fails unless the demo program holds exactly one timer entry.
        val timer = (state.data as RHTimerListUiModel).timerList.single() as RHTimerUiModel
        assertEquals(RHTimerStartTimeUiModel(6, 30, 30), timer.startTime)
        assertEquals(TortaDorConfig(21, 30, false, true), timer.heaterSettings)
        assertEquals(true, timer.schedule[WeekDays.MONDAY])
        assertEquals(RHTimerRequestState.UNDEFINED, timer.state)
        // Stops the polling that execute started, so it does not keep running past the test.
        viewModel.timerUseCase.stopPollingAndObserving()
    }

    @Test
    fun savingATimerInDemoModeAnswersDemoUnavailable() {
        AppStore.isDebugMode = true
        val viewModel = TortaDorTimersViewModel()
        // A schedule in which only Saturday is true.
        val days = WeekDays.values().associateWith { it == WeekDays.SATURDAY }

        viewModel.updateTimer(
            RHTimerUpdateSettingsUiModel(0, RHTimerStartTimeUiModel(7, 0, 45), null, days, TortaDorConfig(20, 45, true, true), false, true, false)
        )

        // A refused save is reported on messages, not on state.
        assertEquals(DemoUnavailableState, await({ viewModel.messages.value }) { it == DemoUnavailableState })
    }

    @Test
    fun nextScheduledTimerIsTheSoonestWeekdayRunOfTheEnabledTimer() = runBlocking {
        // toList collects until the flow completes, and only its last emission is checked.
        val states = GetNextScheduledTimerUseCase().execute().toList()

        // The demo timer runs Monday to Friday at 06:30 on the device's clock, repeating weekly.
        var next = ZonedDateTime.now(ZoneId.systemDefault()).withHour(6).withMinute(30).withSecond(0).withNano(0)
        // Moves one day forward while the candidate is not strictly after now or falls on a
        // weekend. For example, on a Friday at 08:00 the Friday 06:30 candidate has passed, then
        // Saturday and Sunday are skipped, so Monday 06:30 is chosen.
        while (!next.isAfter(ZonedDateTime.now(ZoneId.systemDefault())) || next.dayOfWeek == DayOfWeek.SATURDAY || next.dayOfWeek == DayOfWeek.SUNDAY) {
            next = next.plusDays(1)
        }
        // Today or tomorrow (on the device's clock) by that name, a later day by its weekday.
        val day = when (ChronoUnit.DAYS.between(LocalDate.now(ZoneId.systemDefault()), next.toLocalDate())) {
            0L -> NextScheduledTimerDay.TODAY
            1L -> NextScheduledTimerDay.TOMORROW
            else -> NextScheduledTimerDay.valueOf(next.dayOfWeek.name)
        }
        // Timer 1, on the computed day, starting at 06:30.
        val expected = RHNextTimerUiModel(1, day, "06:30")
        assertEquals(SuccessState(expected), states.last())
    }
}
