/*
 * Checks that GetDaldaRenResponseUseCase, with a demo session and no selected vehicle, emits
 * LoadingState and then throws DaldaRenError.NoTruckSelected to the collector. runCatching catches
 * the throw and appends it to the collected states, so one list shows both the order of events and
 * the kind of failure.
 */
package shared.library.daldaren.usecase

import app.dashboard.FakeAndroidKeyStore
import app.dashboard.SessionState
import app.dashboard.SessionStateStore
import app.result.LoadingState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import shared.library.DemoSessionStateDefinition
import shared.library.daldaren.DaldaRenError
import testsupport.startTestFirebase

/** The driver's guide refuses a question when no truck is selected, before any server call. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DaldaRenUseCaseTest {

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        startTestFirebase()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module { single<SessionState>(definition = DemoSessionStateDefinition) })
        }
    }

    @After
    fun tearDown() {
        // The selected vehicle lives in SessionStateStore, outside Koin, so it is cleared here to
        // keep the store empty for other tests.
        SessionStateStore.selectedVehicle = null
        stopKoin()
    }

    @Test
    fun askingWithoutASelectedTruckFailsWithNoTruckSelected() = runBlocking {
        val states = mutableListOf<Any>()
        // runCatching keeps the thrown error from failing the test; if the use case emitted a
        // FailureState instead, that state would be in the list and the assertion would fail.
        val failure = runCatching { GetDaldaRenResponseUseCase().execute("How do I adjust the seat?").collect { states.add(it) } }
        failure.exceptionOrNull()?.let { states.add(it) }

        // Equality with NoTruckSelected checks the thrown error itself, so the use case must throw
        // that value and not wrap it.
        assertEquals(listOf(LoadingState, DaldaRenError.NoTruckSelected), states)
    }
}
