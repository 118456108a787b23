package shared.library.tortador.timers.datasource.nonC400

import timeouts.PollingConfig
import jq.BaseTimersRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import mq.RHTimerRequest
import app.logging2.AppLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import shared.library.tortador.RHTimersError
import shared.library.tortador.timers.domain.RHTimerRequestState
import unnamed.RHTimerErrorType

internal class RHTimersRepository : BaseTimersRepository(), KoinComponent {
    private val pollingConfig: PollingConfig by inject()
    private val mutex = Mutex()

    // The timers list polling coroutine
    private var pollingJob: Job? = null

    // The request ids that are being tracked
    // Will be initialized once the timers request polling coroutine is started
    private var trackedTimerIds: MutableList<String> = mutableListOf()

    // The timers requests polling coroutine
    private var requestsJob: Job? = null

    private suspend fun startPollingTimerList(refreshKey: String): Unit = coroutineScope {
        AppLogger.logger.d("${this@RHTimersRepository::class.simpleName} - startPollingTimerList")
        while (isActive) {
            val timers = getTimerList(refreshKey)
                .map { it.toSchedule() }
                .sortedBy { it.id }

            setTimers(timers)
            delay(pollingConfig.timeoutMillis)
        }
    }

    /**
     * Jobs launched here are children of this coroutineScope, so the call suspends until both
     * polling loops are cancelled or end.
     */
    suspend fun startPollingTimerListAndRequests(refreshKey: String): Unit = coroutineScope {
        // Relaunch only when no loop exists or the previous one finished, so repeated calls never
        // run duplicate pollers.
        if (pollingJob == null || pollingJob?.isActive == false) {
            pollingJob = launch {
                startPollingTimerList(refreshKey)
            }
        }
        if (requestsJob == null || !requestsJob!!.isActive) {
            // Tracked ids are reloaded only when request polling is (re)started.
            trackedTimerIds = fetchTrackedTimers(refreshKey).toMutableList()
            requestsJob = launch {
                startPollingInProgressTimerRequests(refreshKey, 0L)
            }
        }
    }

    suspend fun updateTimer(timerId: String, state: RHTimerRequest): Unit = coroutineScope {
        try {
            // Add to the request ids that are being tracked
            val requestId = state.requestId ?: throw Exception("The request id should not be null")
            trackedTimerIds.add(requestId)

            // Add to the submitted timer requests
            getTrackedRequests().toMutableList().let {
                it.add(state)
                updateTrackedTimerRequests(it)
            }

            // Submit the timer request to remote
            val timerRequest = state.toTimerRequest()
            updateTimerRemote(timerId, timerRequest).toTimerResult()
                .let {
                    // Replace the submitted request with the remote result
                    getTrackedRequests().toMutableList().let { requests ->
                        requests.remove(state)
                        requests.add(it)
                        updateTrackedTimerRequests(requests)
                    }
                }

            // The lock makes the check-and-launch atomic, so concurrent updates start at most one
            // request polling job.
            mutex.withLock {
                if (requestsJob == null || requestsJob?.isActive == false) {
                    // Launched in this call's scope, so updateTimer does not return while this job
                    // runs.
                    requestsJob = launch {
                        val pollingConfig = pollingConfig
                        startPollingInProgressTimerRequests(timerId, pollingConfig.pollIntervalMillis)
                    }
                }
            }
        } catch (e: Exception) {
            // Only NoAccess reaches the caller; every other failure, including a null request id,
            // is stored on the request as a generic failure.
            if (e == RHTimersError.NoAccess) {
                throw e
            }

            // Store the timer request as failed. Use a common error for all other failures.
            state.state = RHTimerRequestState.FAILURE
            state.errorType = RHTimerErrorType.TIMER_PROGRAM_UNKNOWN_ERROR
            updateTrackedTimerRequests(getTrackedRequests())
        }
    }
}
