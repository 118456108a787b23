/*
 * Exercises two infringement use cases in demo mode, with Koin serving the InfringementsRepository
 * from DemoInfringementsDefinition. Each test collects the use case's full flow and compares the
 * states it emits. Each test calls startDemoInfringements itself before running a use case, and
 * tearDown stops Koin so the following test can start it again.
 */
package shared.library.infringements.usecase

import app.result.LoadingState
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
import org.robolectric.annotation.Config
import shared.library.DemoInfringementsDefinition
import shared.library.infringements.datasource.InfringementsRepository
import testsupport.startTestFirebase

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

        // Signing must give exactly two states: LoadingState, then a SuccessState carrying Unit.
        // An extra or missing state makes the list comparison fail.
        assertEquals(listOf<Any?>(LoadingState, SuccessState(Unit)), states)
    }

    @Test
    fun theUnhandledListInDemoModeGivesTheBundledInfringements() = runBlocking {
        startDemoInfringements()

        val states = GetUnhandledInfringementsListUseCase().execute().toList()

        assertEquals(LoadingState, states[0])
        // The second state holds the list, and the casts throw if it is not a success, which fails
        // the test.
        val infringements = (states[1] as SuccessState<*>).data as List<*>
        val first = infringements[0] as UnhandledInfringement
        assertEquals(listOf("demo-infringement-1", "demo-infringement-2"), infringements.map { (it as UnhandledInfringement).id })
        assertEquals("Daily driving time exceeded", first.description)
        assertEquals(InfringementType.DRIVING_HOURS_LAW, first.type)
        assertEquals("DEMO 123", first.registrationNumber)
    }

    /**
     * Firebase is started before Koin, and the demo definition is passed as the definition lambda
     * of the single binding.
     */
    private fun startDemoInfringements() {
        startTestFirebase()
        startKoin { modules(module { single<InfringementsRepository>(definition = DemoInfringementsDefinition) }) }
    }
}
