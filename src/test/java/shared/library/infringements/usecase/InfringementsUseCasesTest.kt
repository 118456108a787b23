package shared.library.infringements.usecase

import app.result.LoadingState
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import app.result.SuccessState
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import shared.library.DemoModeModulesLambda22
import shared.library.infringements.datasource.InfringementsRepository

/** Infringements in demo mode, through the demo module's repository. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InfringementsUseCasesTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun signingAnInfringementInDemoModeSucceeds() = runBlocking {
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(
                RuntimeEnvironment.getApplication(),
                FirebaseOptions.Builder().setApplicationId("1:1234567890:android:0123456789abcdef").setApiKey("AIzaSyA00000000000000000000000000000000").setProjectId("driverapp").build()
            )
        }
        startKoin { modules(module { single<InfringementsRepository>(definition = DemoModeModulesLambda22) }) }

        val states = SignInfringementsUseCase().execute("demo-infringement-1", "A. Driver").toList()

        assertEquals(listOf<Any?>(LoadingState, SuccessState(Unit)), states)
    }
}
