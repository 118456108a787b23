/*
 * Runs the heater start/stop use cases with a HeaterSettingsDataSource that Koin serves as the
 * RHStartStopRepository. startDemoHeater installs FakeAndroidKeyStore, starts the test Firebase
 * app and Koin, then selects a truck decoded from JSON in AppPreferencesStore, which Koin also
 * serves as the session; each test calls it first. The first test loads the settings and reads
 * what the data source now monitors. The second test loads them, then hands a push payload for the
 * same truck to HandleHeaterPushNotificationUseCase.
 */
package shared.library.tortador.startstop.usecase

import app.cache.EquipmentUiModel
import app.dashboard.AppPreferencesStore
import app.dashboard.FakeAndroidKeyStore
import app.dashboard.SessionState
import app.pushnotifications.RHPushNotificationPayload
import app.pushnotifications.RHPushNotificationResponse
import app.result.SuccessState
import shared.library.pushnotifications.domain.RHPushNotificationNavigationAction
import shared.library.tortador.startstop.domain.JustStarted
import featureconfig.data.RHStartStopSettingsRequest
import heater.datasource.HeaterSettingsDataSource
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import shared.library.KoinSetup
import shared.library.tortador.startstop.datasource.RHStartStopRepository
import testsupport.startTestFirebase

/** Heater start/stop in demo mode: the settings of the selected truck and the heater push message. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HeaterStartStopUseCasesTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun startDemoHeater(): HeaterSettingsDataSource {
        // Installed first, before Firebase, Koin or the preference store are used.
        FakeAndroidKeyStore.install()
        startTestFirebase()
        // The test keeps this same instance and returns it, so it can read the settings the
        // instance holds after a use case has run.
        val demoSource = HeaterSettingsDataSource()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module {
                single<SessionState> { AppPreferencesStore.instance }
                single<RHStartStopRepository> { demoSource }
            })
        }
        // The externalEquipmentReference decoded here, demo-truck-0001, is the one named by the
        // second test's push payload.
        @Suppress("UNCHECKED_CAST")
        val truck = KoinSetup.json().decodeFromString(
            EquipmentUiModel.Companion.serializer() as KSerializer<EquipmentUiModel>,
            """{"externalEquipmentReference":"demo-truck-0001","rtcType":"C300","isScaniaEquipment":false}""",
        )
        AppPreferencesStore.instance.setSelectedVehicle(truck)
        return demoSource
    }

    @Test
    fun settingsOfTheSelectedTruckAreLoadedFromTheDemoSource() = runBlocking {
        val demoSource = startDemoHeater()

        // The emitted states are not checked; the flow is collected only for its effect on
        // demoSource.
        GetHeaterSettingsUseCase().execute().toList()

        val current = demoSource.fetchMonitoredSettings() as RHStartStopSettingsRequest
        assertEquals("demo-request-0001", current.requestId)
    }

    @Test
    fun backgroundPushForTheSelectedTruckReportsTheHeaterJustStartedAndOpensTheVehicleTab() = runBlocking {
        startDemoHeater()
        // The settings are loaded before the push is handled, in the same order as the first test.
        GetHeaterSettingsUseCase().execute().toList()

        val states = HandleHeaterPushNotificationUseCase()
            .execute(RHPushNotificationPayload("demo-truck-0001", "None", false)).toList()

        // single() requires exactly one state, a success, with no LoadingState before it.
        val response = (states.single() as SuccessState<*>).data as RHPushNotificationResponse
        assertTrue(response.requestState is JustStarted)
        assertEquals(RHPushNotificationNavigationAction.REDIRECT_TO_VEHICLE_TAB, response.navigationAction)
    }
}
