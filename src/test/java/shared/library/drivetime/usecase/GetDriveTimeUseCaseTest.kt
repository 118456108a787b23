/*
 * Checks GetDriveTimeUseCase in demo mode. With a truck selected in the default session, the demo
 * data source yields a DriveTimeUiModel whose dashboard and screen parts count down from the
 * bundled sample's own "now". Without a truck, the flow fails right after LoadingState. Koin
 * supplies a LessonList, SessionStateStore.DEFAULT and the demo drive-time source. Debug mode is
 * switched on for each test, and tearDown switches it off again and clears the vehicle.
 */
package shared.library.drivetime.usecase

import analytics.LessonList
import app.cache.EquipmentUiModel
import app.dashboard.AppStore
import app.dashboard.SessionState
import app.dashboard.SessionStateStore
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import drivetime.DriveTimeUiModel
import drivetime.source.DriveTimeDataSource
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import shared.library.DemoDrivetimeSourceDefinition
import shared.library.KoinSetup
import shared.library.PlatformInfo
import shared.library.analytics.AnalyticsAdapterType
import testsupport.startTestFirebase

/** Drive time screen in demo mode: remaining driving time to the next break and the rests, from the bundled file. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GetDriveTimeUseCaseTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        startTestFirebase(app)
        // Set directly as a global because this Koin setup has no androidContext.
        PlatformInfo.appContext = app
        startKoin {
            modules(module {
                single { LessonList(listOf(AnalyticsAdapterType.ADOBE)) }
                // The binding is the shared DEFAULT instance, so the vehicle the tests set on it
                // is the one the use case sees through Koin.
                single<SessionState> { SessionStateStore.DEFAULT }
                single<DriveTimeDataSource>(definition = DemoDrivetimeSourceDefinition)
            })
        }
        // A global flag, so tearDown resets it to keep later tests out of debug mode.
        AppStore.isDebugMode = true
    }

    @After
    fun tearDown() {
        // The vehicle is cleared on DEFAULT itself, which outlives stopKoin.
        SessionStateStore.DEFAULT.setSelectedVehicle(null)
        AppStore.isDebugMode = false
        stopKoin()
    }

    @Test
    fun demoDriveTimeGivesTheTimeLeftToTheNextBreakAndRest() = runBlocking {
        // The JSON has only three fields, so decoding succeeds only while every other field of
        // EquipmentUiModel is optional.
        @Suppress("UNCHECKED_CAST")
        val truck = KoinSetup.json().decodeFromString(
            EquipmentUiModel.Companion.serializer() as KSerializer<EquipmentUiModel>,
            """{"externalEquipmentReference":"demo-truck-0001","rtcType":"C300","isScaniaEquipment":false}""",
        )
        SessionStateStore.DEFAULT.setSelectedVehicle(truck)

        val states = GetDriveTimeUseCase().execute().toList()

        assertEquals(LoadingState, states.first())
        val model = (states.last() as SuccessState<*>).data as DriveTimeUiModel
        // the sample's break is at 12:46 and its "now" at 08:48
        assertEquals(238, model.dashboardUiModel.nextBreak.remainingTimeInMinutes.remainingTimeInMinutes)
        assertEquals(270, model.dashboardUiModel.nextBreak.remainingTimeInMinutes.maximumRemainingTimeInMinutes)
        // For the rest, only a positive time is required, so the assertion does not depend on its
        // exact value.
        assertTrue(model.dashboardUiModel.nextRest.remainingTimeInMinutes.remainingTimeInMinutes > 0)
    }

    @Test
    fun theDriveTimeScreenCountsDownFromTheSampleNowAsTheDashboardDoes() = runBlocking {
        @Suppress("UNCHECKED_CAST")
        SessionStateStore.DEFAULT.setSelectedVehicle(KoinSetup.json().decodeFromString(
            EquipmentUiModel.Companion.serializer() as KSerializer<EquipmentUiModel>,
            """{"externalEquipmentReference":"demo-truck-0001","rtcType":"C300","isScaniaEquipment":false}""",
        ))

        // The same decode is done inline here; the screen part of the model is checked instead of
        // the dashboard part.
        val screen = ((GetDriveTimeUseCase().execute().toList().last() as SuccessState<*>).data as DriveTimeUiModel).driveTimeScreenUiModel
        // from the sample's "now" at 08:48: the break at 12:46, the stop of driving at 18:16
        assertEquals(238, screen.remainingDrivingPeriod.actualRemainingTimeInMinutes)
        assertEquals(568, screen.remainingDailyDriving.actualRemainingTimeInMinutes)
    }

    @Test
    fun withoutASelectedTruckNothingIsFetched() = runBlocking {
        val states = GetDriveTimeUseCase().execute().toList()

        // LoadingState then FailureState, with no SuccessState, because no vehicle was selected.
        assertEquals(2, states.size)
        assertTrue(states.last() is FailureState)
    }
}
