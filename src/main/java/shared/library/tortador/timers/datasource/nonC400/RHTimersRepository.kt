/*
 * Keeps a truck's heater timer program and the change requests sent for it in coroutine flows that
 * observers read. One loop refetches the program entries into timerListFlow for as long as it
 * runs, and a second loop polls unanswered requests until no tracked request id remains.
 * updateTimer records a request id, submits the change through the subclass, and starts the
 * request loop if it is not already running. Every batch of request results passes through
 * updateTrackedTimerRequests, which splits it into in-progress and finished requests and merges
 * successful entries into the program list.
 */
package shared.library.tortador.timers.datasource.nonC400

import timeouts.TimeoutConfig
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import shared.library.tortador.timers.domain.RHTimerRequest
import app.logging2.AppLogger
import tortador.timer.dto.RHTimerProgramDTO
import tortador.timer.dto.RHUpdateTimerProgramRequestDTO
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import tortador.timer.dto.RHTimerDTO
import shared.library.tortador.RHTimersError
import shared.library.tortador.timers.domain.RHTimerRequestState
import shared.library.tortador.timers.domain.toTimerResult
import app.dashboard.AppStore
import unnamed.RHTimerErrorType

/**
 * The heater timer program of a truck: the program entries, polled from the service, and the
 * requests sent to change them, tracked until the truck answers. The network source fills in how
 * each is fetched and sent (RHTimersNetworkRepository).
 */
abstract class RHTimersRepository : KoinComponent {

    /**
     * Resolved lazily through Koin. connectionTimeout is the pause between program-list fetches,
     * and pollInterval is both the pause between request polls and the start delay used after
     * updateTimer.
     */
    val pollingConfig by inject<TimeoutConfig>()

    /**
     * Guards the check-and-launch of requestsPollingJob and the additions to trackedTimerIds;
     * removals in removeTrackedRequestId happen without it.
     */
    val mutex = Mutex()

    // The timers list polling coroutine
    @JvmField
    var pollingJob: Job? = null

    // The timers requests polling coroutine
    @JvmField
    var requestsPollingJob: Job? = null

    // The request ids that are being tracked
    // Will be initialized once the timers request polling coroutine is started
    var trackedTimerIds: MutableList<String> = ArrayList()

    /** The latest program entries, sorted by index; null until first fetched. */
    val timerListFlow = MutableStateFlow<List<RHTimerDTO>?>(null)

    /** The requests the truck has not answered yet. */
    val inProgressTimerRequestsFlow = MutableStateFlow<List<RHTimerRequest>>(emptyList())

    /** The requests that have just finished (succeeded, failed or expired). */
    val finishedTimerRequestsFlow = MutableSharedFlow<List<RHTimerRequest>>(replay = 1)

    /**
     * Returns an empty list while nothing has been fetched yet.
     */
    val timerList: List<RHTimerDTO>
        get() = timerListFlow.value.orEmpty()

    // ---- Abstract data source methods ----

    abstract suspend fun getTimerListInternal(loggerId: String): List<RHTimerDTO>?

    abstract suspend fun updateTimerInternal(
        loggerId: String,
        requestDto: RHUpdateTimerProgramRequestDTO
    ): RHTimerProgramDTO

    /**
     * Read only when a new request polling loop starts, so requests sent earlier are followed
     * again.
     */
    abstract suspend fun getLatestTrackedRequestIds(loggerId: String): List<String>

    abstract suspend fun getInProgressTimersInternal(loggerId: String): List<RHTimerProgramDTO>

    abstract fun clearTrackedRequestIdsForEquipment(loggerId: String)

    /**
     * The default ignores loggerId and removes only the first matching id.
     */
    open suspend fun removeTrackedRequestId(loggerId: String, requestId: String) {
        trackedTimerIds.remove(requestId)
    }

    // ---- Helpers ----

    open suspend fun getTimerList(listId: String): List<RHTimerDTO> =
        getTimerListInternal(listId).orEmpty()

    /** The program entries of the truck, fetched now. */
    suspend fun getTimers(listId: String): List<RHTimerDTO> = getTimerList(listId)

    /**
     * Entries without an index sort as 0, and the stable sort keeps their original order among
     * equal keys.
     */
    fun updateTimerList(timers: List<RHTimerDTO>) {
        timerListFlow.value = timers.sortedBy { it.programEntryIndex ?: 0 }
    }

    /**
     * Replaces the whole list; callers build the new value from the current one, so concurrent
     * updates can overwrite each other.
     */
    fun updateInProgressTimerRequests(timerRequests: List<RHTimerRequest>) {
        inProgressTimerRequestsFlow.value = timerRequests
    }

    /**
     * Runs until the scope is cancelled, and each fetch replaces the whole list, so an empty or
     * null result empties it.
     */
    private suspend fun startPollingTimerList(refreshKey: String): Unit = coroutineScope {
        AppLogger.logInfo("${this@RHTimersRepository::class.simpleName} - startPollingTimerList")
        while (isActive) {
            updateTimerList(getTimerList(refreshKey))
            delay(pollingConfig.connectionTimeout)
        }
    }

    /**
     * Because of coroutineScope this call suspends until both launched jobs end, and the list poll
     * ends only on cancellation. Tracked ids are reloaded only when a new request loop is
     * launched, and that loop starts without delay.
     */
    suspend fun startPollingTimerListAndRequests(refreshKey: String): Unit = coroutineScope {
        if (pollingJob == null || pollingJob?.isActive == false) {
            pollingJob = launch {
                startPollingTimerList(refreshKey)
            }
        }
        mutex.withLock {
            if (requestsPollingJob == null || !requestsPollingJob!!.isActive) {
                trackedTimerIds = getLatestTrackedRequestIds(refreshKey).toMutableList()
                requestsPollingJob = launch {
                    startPollingInProgressTimerRequests(refreshKey, 0L)
                }
            }
        }
    }

    open suspend fun updateTimer(timerId: String, state: RHTimerRequest): Unit = coroutineScope {
        try {
            // Add to the request ids that are being tracked
            val requestId = state.requestId ?: throw Exception("The request id should not be null")
            mutex.withLock {
                trackedTimerIds.add(requestId)
            }
            // The request shows as pending before the remote call is made.
            updateInProgressTimerRequests(inProgressTimerRequestsFlow.value + state)

            // Submit the timer request to remote, then follow it until the truck answers
            updateTimerRemoteAndTrack(timerId, state)

            // Launched inside this coroutineScope, so updateTimer does not return until the
            // request loop finishes.
            mutex.withLock {
                if (requestsPollingJob == null || requestsPollingJob?.isActive == false) {
                    requestsPollingJob = launch {
                        val pollingConfig = pollingConfig
                        startPollingInProgressTimerRequests(timerId, pollingConfig.pollInterval)
                    }
                }
            }
        } catch (e: Exception) {
            // Rethrown so that cancellation is not recorded as a failed request.
            if (e is CancellationException) throw e
            state.requestId?.let { removeTrackedRequestId(timerId, it) }
            // Reaches the caller with the id already untracked, but the request is left in the
            // in-progress list.
            if (e == RHTimersError.NoAccess) {
                throw e
            }

            // Store the timer request as failed. Use a common error for all other failures.
            state.state = RHTimerRequestState.FAILURE
            state.errorType = RHTimerErrorType.TIMER_PROGRAM_UNKNOWN_ERROR
            // Removed by equality with the same state object added above.
            updateInProgressTimerRequests(inProgressTimerRequestsFlow.value - state)
            finishedTimerRequestsFlow.emit(listOf(state))
        }
    }

    /**
     * The whole in-progress list, with the result in place of the submitted request, goes through
     * the usual filter. A result that is already SUCCESS is merged and untracked at once, and
     * untracked entries drop out.
     */
    private suspend fun updateTimerRemoteAndTrack(timerId: String, state: RHTimerRequest) {
        val result = updateTimerInternal(timerId, state.toUpdateTimerProgramRequest()).toTimerResult()
        // Replace the submitted request with the remote result
        updateTrackedTimerRequests(inProgressTimerRequestsFlow.value.filter { it.requestId != state.requestId } + result)
    }

    /**
     * Polls at least once and stops only after a poll followed by a delay finds trackedTimerIds
     * empty. It then clears the in-progress list and emits an empty finished batch.
     */
    suspend fun startPollingInProgressTimerRequests(listId: String, startDelayInMillis: Long = 0) {
        if (startDelayInMillis > 0) {
            AppLogger.log("${this::class.simpleName} startPollingInProgressTimerRequests with start delay $startDelayInMillis")
            delay(startDelayInMillis)
        } else {
            AppLogger.log("${this::class.simpleName} startPollingInProgressTimerRequests")
        }
        // Polls until no tracked timers remain
        while (true) {
            val mappedTimerRequests = getInProgressTimersInternal(listId).map(RHTimerProgramDTO::toTimerResult)
            // Skips applying results if this job was cancelled during the fetch; with no Job in
            // the context the comparison is true and results are applied.
            if (coroutineContext[Job]?.isActive != false) {
                updateTrackedTimerRequests(mappedTimerRequests, listId)
            }
            with(pollingConfig) {
                delay(pollInterval)
            }
            if (trackedTimerIds.isEmpty()) {
                break
            }
        }
        val noTimerRequests = emptyList<RHTimerRequest>()
        updateInProgressTimerRequests(noTimerRequests)
        finishedTimerRequestsFlow.emit(noTimerRequests)
    }

    /**
     * listId defaults to empty when called from updateTimerRemoteAndTrack and is only passed on to
     * removeTrackedRequestId.
     */
    suspend fun updateTrackedTimerRequests(timerRequests: List<RHTimerRequest>, listId: String = "") {
        val externalStaffReference = AppStore.userProfile?.externalStaffReference
        val validTimerRequests = timerRequests.filter {
            // A request is kept only if its id is tracked and its staff reference equals the
            // signed-in user's. Without a profile, only requests with a null reference match.
            val isValidActiveTimerId = trackedTimerIds.contains(it.id)
            val isValidExternalStaffRef = it.externalStaffReference == externalStaffReference
            isValidActiveTimerId && isValidExternalStaffRef
        }
        val finalizedTimerRequests = mutableListOf<RHTimerRequest>()
        val inProgressTimerRequests = mutableListOf<RHTimerRequest>()
        validTimerRequests.forEach { timerRequest ->
            when (timerRequest.state) {
                RHTimerRequestState.IN_PROGRESS -> {
                    inProgressTimerRequests.add(timerRequest)
                }

                // Finished requests are untracked, and any other state is dropped from both lists.
                RHTimerRequestState.SUCCESS, RHTimerRequestState.EXPIRED, RHTimerRequestState.FAILURE -> {
                    finalizedTimerRequests.add(timerRequest)
                    removeTrackedRequestId(listId, timerRequest.id.orEmpty())
                }

                else -> {
                    // currently do nothing
                }
            }
        }
        // Example: if the entries have indices 0, 1 and 2, a successful timer with index 1
        // replaces the entry at 1, while one with index 5 is appended and then sorted into place
        // by updateTimerList.
        finalizedTimerRequests.filter { it.state == RHTimerRequestState.SUCCESS }.apply {
            if (isNotEmpty()) {
                val programEntries = timerList.toMutableList()
                forEach { timerRequest ->
                    val timer = timerRequest.timer ?: return@forEach
                    timer.programEntryIndex?.toInt()?.let { programEntryIndex ->
                        val existing = programEntries.indexOfFirst { it.programEntryIndex == programEntryIndex }
                        if (existing >= 0) {
                            programEntries[existing] = timer
                        } else {
                            programEntries.add(timer)
                        }
                    }
                }
                updateTimerList(programEntries.toList())
            }
        }
        // In-progress requests missing from this batch disappear, and a finished batch is emitted
        // even when it is empty.
        updateInProgressTimerRequests(inProgressTimerRequests)
        finishedTimerRequestsFlow.emit(finalizedTimerRequests)
    }

    companion object {
        const val DEFAULT_LIMIT = 0
    }
}
