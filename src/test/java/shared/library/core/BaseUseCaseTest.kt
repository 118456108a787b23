/*
 * Checks BaseUseCase's error handling. When the block given to commonFlow or commonChannelFlow
 * throws, the use case ends with a FailureState after the states it has already produced.
 * FailingUseCase has one block of each kind, and each sends LoadingState and then throws. The
 * commonFlow call also gets a handler that records the throwable, plus an error family whose
 * companion supplies the error type.
 */
package shared.library.core

import app.result.FailureState
import app.result.LoadingState
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import shared.library.AppErrorType
import testsupport.startTestFirebase

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseUseCaseTest {

    /** An error family as the features declare them: the type sits in the companion. */
    private abstract class SurveyFailure {
        companion object {
            val ERROR_TYPE = AppErrorType.SURVEY_ERROR
        }
    }

    private class FailingUseCase : BaseUseCase() {
        /**
         * The bare class name SurveyFailure stands for its companion object, which is where
         * SURVEY_ERROR is read from.
         */
        fun execute(handled: MutableList<Throwable>) = commonFlow({ handled.add(it) }, false, SurveyFailure) {
            emit(LoadingState)
            // error() throws IllegalStateException with this message, which the test expects in
            // both the handler and the failure's errorMessage.
            error("no connection")
        }

        fun observe() = commonChannelFlow(null, false, null) {
            send(LoadingState)
            throw IllegalStateException("closed")
        }
    }

    /** Release builds log errors to Crashlytics, which needs the default FirebaseApp. */
    @Before
    fun startFirebase() {
        startTestFirebase()
    }

    @Test
    fun failureRunsTheHandlerThenEmitsAFailureState() = runBlocking {
        val handled = mutableListOf<Throwable>()
        val states = FailingUseCase().execute(handled).toList()
        assertEquals(LoadingState, states[0])
        val failure = states[1] as FailureState
        assertEquals(AppErrorType.SURVEY_ERROR, failure.error.errorType)
        assertTrue(failure.error.errorMessage!!.contains("no connection"))
        // The handler must run exactly once, with the original throwable.
        assertEquals("no connection", handled.single().message)
    }

    @Test
    fun channelFlowFailureIsSentAsFailureState() = runBlocking {
        val states = FailingUseCase().observe().toList()
        // Exactly two states: the exception is not rethrown to the collector, and nothing follows
        // the FailureState.
        assertEquals(2, states.size)
        assertTrue(states[1] is FailureState)
    }
}
