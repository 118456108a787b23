package shared.library.tortador.startstop.usecase

import app.cache.EquipmentUiModel
import app.dashboard.AppPreferencesStore
import app.dashboard.FakeAndroidKeyStore
import app.dashboard.SessionState
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import featureconfig.data.RHStartStopSettingsRequest
import heater.datasource.HeaterSettingsDataSource
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import org.junit.After
import org.junit.Assert.assertEquals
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

/** Heater screen in demo mode: loading the settings of the selected truck. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GetHeaterSettingsUseCaseTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun settingsOfTheSelectedTruckAreLoadedFromTheDemoSource() = runBlocking {
        FakeAndroidKeyStore.install()
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(
                RuntimeEnvironment.getApplication(),
                FirebaseOptions.Builder().setApplicationId("1:1234567890:android:0123456789abcdef").setApiKey("AIzaSyA00000000000000000000000000000000").setProjectId("driverapp").build()
            )
        }
        val demoSource = HeaterSettingsDataSource()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module {
                single<SessionState> { AppPreferencesStore.instance }
                single<RHStartStopRepository> { demoSource }
            })
        }
        @Suppress("UNCHECKED_CAST")
        val truck = KoinSetup.json().decodeFromString(
            EquipmentUiModel.Companion.serializer() as KSerializer<EquipmentUiModel>,
            """{"externalEquipmentReference":"demo-truck-0001","rtcType":"C300","isScaniaEquipment":false}""",
        )
        AppPreferencesStore.instance.setSelectedVehicle(truck)

        GetHeaterSettingsUseCase().execute().toList()

        val current = demoSource.fetchMonitoredSettings() as RHStartStopSettingsRequest
        assertEquals("demo-request-0001", current.requestId)
    }
}
