package shared.library.tortador.timers.datasource.nonC400

import timeouts.TimeoutConfig
import jq.BaseTimersRepository
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import lq.StandardTimerRepository
import mq.RHTimerRequest
import app.logging2.AppLogger
import tortador.timer.dto.RHTimerProgramDTO
import tortador.timer.dto.RHUpdateTimerProgramRequestDTO
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import tortador.timer.dto.RHTimerDTO
import shared.library.tortador.timers.domain.RHTimerRequestState
import app.dashboard.AppStore
import app.dashboard.PreferencesFacade

abstract class RHTimersRepository : BaseTimersRepository(), StandardTimerRepository, KoinComponent {

    // ---- StandardTimerRepository interface methods ----

    override suspend fun loadTimerList(listId: String): List<RHTimerDTO> = getTimerList(listId)

    override suspend fun updateTimer(listId: String, request: RHTimerRequest) {
        coroutineScope { updateTimerRemote(listId, request.toUpdateTimerProgramRequest()) }
    }

    // ---- Non-C400-specific fields ----

    val pollingConfig by inject<TimeoutConfig>()

    var statusFlag: Job? = null
    var secondaryStatusFlag: Job? = null

    val mutex = Mutex()

    var trackedTimerIds: MutableList<String> = ArrayList()

    // ---- Abstract data source methods ----

    abstract suspend fun fetchTimerList(listId: String): List<RHTimerDTO>?

    abstract suspend fun updateTimerRemote(
        listId: String,
        request: RHUpdateTimerProgramRequestDTO
    )

    abstract suspend fun fetchTrackedTimers(listId: String): List<String>

    abstract suspend fun fetchTimerRequests(listId: String): List<RHTimerProgramDTO>

    // ---- Helpers ----

    suspend fun getTimerList(listId: String): List<RHTimerDTO> =
        fetchTimerList(listId).orEmpty()

    // ---- Concrete polling orchestration ----

    suspend fun startPollingTimerListAndRequests(listId: String) {
        coroutineScope {
            // Tracked ids are replaced before polling, since the loop stops when they run out.
            trackedTimerIds = fetchTrackedTimers(listId).toMutableList()
            startPollingInProgressTimerRequests(listId)
        }
    }

    open fun onTimerTracked(timerId: String) {}

    open suspend fun untrackTimer(token: String, timerId: String) {
        trackedTimerIds.remove(timerId)
    }

    suspend fun startPollingInProgressTimerRequests(listId: String, startDelayInMillis: Long = 0) {
        if (startDelayInMillis > 0) {
            AppLogger.log("${this::class.simpleName} startPollingInProgressTimerRequests with start delay $startDelayInMillis")
            delay(startDelayInMillis)
        } else {
            AppLogger.log("${this::class.simpleName} startPollingInProgressTimerRequests")
        }
        // Polls until no tracked timers remain
        while (true) {
            val mappedTimerRequests = fetchTimerRequests(listId).map(RHTimerProgramDTO::toTimerResult)
            // A missing Job counts as active, so updates are skipped only once the running job is
            // no longer active.
            if (coroutineContext[Job]?.isActive != false) {
                updateTrackedTimerRequests(mappedTimerRequests)
            }
            with(pollingConfig) {
                delay(pollIntervalMillis)
            }
            // Emptiness is checked after the fetch and the delay, so even with no tracked ids
            // there is always one fetch and one poll interval before stopping.
            if (trackedTimerIds.isEmpty()) {
                break
            }
        }
        // On exit the in-progress list is cleared and an empty finished list is emitted.
        val noTimerRequests = emptyList<RHTimerRequest>()
        updateInProgressTimerRequests(noTimerRequests)
        finishedTimerRequestsFlow.emit(noTimerRequests)
    }

    suspend fun updateTrackedTimerRequests(timerRequests: List<RHTimerRequest>) {
        val externalStaffReference = AppStore.getUserProfile()?.externalStaffReference
        // Requests are kept only if their id is tracked and their staff reference equals the
        // current profile's; with no profile, only requests with a null reference match.
        val validTimerRequests = timerRequests.filter {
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

                RHTimerRequestState.SUCCESS, RHTimerRequestState.EXPIRED, RHTimerRequestState.FAILURE -> {
                    finalizedTimerRequests.add(timerRequest)
                    val token = PreferencesFacade.instance.getSelectedTruck()?.id.orEmpty()
                    // Untracking finished timers is what lets the polling loop end.
                    untrackTimer(token, timerRequest.id.orEmpty())
                }

                else -> {
                    // currently do nothing
                }
            }
        }
        // Only SUCCESS entries rewrite the timer list; EXPIRED and FAILURE are just untracked and
        // emitted.
        finalizedTimerRequests.filter { it.state == RHTimerRequestState.SUCCESS }.apply {
            if (isNotEmpty()) {
                val programEntries = timerList.toMutableList()
                forEach { timerRequest ->
                    timerRequest.timer?.programEntryIndex?.toInt()?.let { programEntryIndex ->
                        if (programEntries.size > programEntryIndex) {
                            programEntries[programEntryIndex] = timerRequest.toScheduleDefaults()
                        } else {
                            programEntries.add(timerRequest.toScheduleDefaults())
                        }
                    }
                }
                updateTimerList(programEntries.toList())
            }
        }
        updateInProgressTimerRequests(inProgressTimerRequests)
        finishedTimerRequestsFlow.emit(finalizedTimerRequests)
    }

    companion object {
        const val DEFAULT_LIMIT = 0
    }
}
