package shared.library.infringements.usecase

import app.result.LoadingState
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import app.result.SuccessState
import infringement.UnhandledInfringement
import shared.library.infringements.domain.InfringementType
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
        startDemoInfringements()

        val states = SignInfringementsUseCase().execute("demo-infringement-1", "A. Driver").toList()

        assertEquals(listOf<Any?>(LoadingState, SuccessState(Unit)), states)
    }

    @Test
    fun theUnhandledListInDemoModeGivesTheBundledInfringements() = runBlocking {
        startDemoInfringements()

        val states = GetUnhandledInfringementsListUseCase().execute().toList()

        assertEquals(LoadingState, states[0])
        val infringements = (states[1] as SuccessState<*>).data as List<*>
        val first = infringements[0] as UnhandledInfringement
        assertEquals(listOf("demo-infringement-1", "demo-infringement-2"), infringements.map { (it as UnhandledInfringement).id })
        assertEquals("Daily driving time exceeded", first.description)
        assertEquals(InfringementType.DRIVING_HOURS_LAW, first.type)
        assertEquals("DEMO 123", first.registrationNumber)
    }

    private fun startDemoInfringements() {
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(
                RuntimeEnvironment.getApplication(),
                FirebaseOptions.Builder().setApplicationId("1:1234567890:android:0123456789abcdef").setApiKey("AIzaSyA00000000000000000000000000000000").setProjectId("driverapp").build()
            )
        }
        startKoin { modules(module { single<InfringementsRepository>(definition = DemoModeModulesLambda22) }) }
    }
}
