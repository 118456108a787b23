package shared.library.tortador.startstop.usecase

import app.dashboard.AppStore
import app.result.DemoUnavailableState
import app.tortador.TortaDorConfig
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Starting the heater is not available in demo mode. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UpdateHeaterSettingsUseCaseTest {

    @After
    fun tearDown() {
        AppStore.isDebugMode = false
    }

    @Test
    fun applyingSettingsInDemoModeAnswersDemoUnavailable() = runBlocking {
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(
                RuntimeEnvironment.getApplication(),
                FirebaseOptions.Builder().setApplicationId("1:1234567890:android:0123456789abcdef").setApiKey("AIzaSyA00000000000000000000000000000000").setProjectId("driverapp").build()
            )
        }
        AppStore.isDebugMode = true

        val states = UpdateHeaterSettingsUseCase().execute(TortaDorConfig(21, 30, false, true)).toList()

        assertEquals(listOf<Any?>(DemoUnavailableState), states)
    }
}
