/*
 * Wraps the network timer calls so the rest of the app sees local hours, while
 * `updateTimerInternal` and `getTimerListInternal` are given and return GMT hours. Hours are
 * shifted by the device's current whole-hour time zone offset and wrapped into 0–23. An update
 * adds its request to the in-progress list, then `cacheTimerUpdate` merges the result into the
 * shared timer list, clears the in-progress list and emits the finished request. Request tracking
 * between polls is switched off.
 */
package shared.library.tortador.timers.datasource.c400

import java.util.Calendar
import kotlin.coroutines.cancellation.CancellationException
import tortador.timer.dto.RHTimerDTO
import tortador.timer.dto.RHTimerProgramDTO
import shared.library.tortador.RHTimersError
import shared.library.tortador.timers.domain.RHTimerRequestState
import unnamed.RHTimerErrorType
import shared.library.tortador.timers.domain.RHTimerRequest
import shared.library.tortador.timers.domain.toTimerResult
import shared.library.tortador.timers.domain.withHours
import app.logging2.AppLogger
import shared.library.tortador.timers.datasource.nonC400.RHTimersRepository

abstract class RHC400TimersRepository : RHTimersRepository() {

    // A C400 answers each update at once: there are no requests to track between polls.
    override suspend fun getLatestTrackedRequestIds(loggerId: String): List<String> = emptyList()

    /**
     * Nothing is tracked, so no in-progress programs are ever reported.
     */
    override suspend fun getInProgressTimersInternal(loggerId: String): List<RHTimerProgramDTO> = emptyList()

    override fun clearTrackedRequestIdsForEquipment(loggerId: String) {}

    override suspend fun updateTimer(
        equipmentReference: String,
        request: RHTimerRequest
    ) {
        // The request is marked in progress before the call, and `cacheTimerUpdate` clears this
        // list on both the success path and the failure path below.
        updateInProgressTimerRequests(listOf(request))
        try {
            // convert local hours to GMT hours
            val gmtTimer = request.timer?.let { timer ->
                val token = Calendar.getInstance().getTimeZone()
                    .getOffset(System.currentTimeMillis()) / 1000 / 60 / 60
                // The offset is in whole hours, because integer division drops any part-hour zone
                // minutes. At +2h, local hour 1 gives -1, which wraps to 23.
                val gmtHours = timer.hours?.let {
                    var token2 = it.toInt() - token
                    if (token2 > 23) token2 -= 24
                    if (token2 < 0) token2 += 24
                    token2
                }
                timer.withHours(gmtHours)
            }
            // Only the hours of the copy are changed; the caller's request keeps its local hours.
            val requestGzh = request.copy(timer = gmtTimer).toUpdateTimerProgramRequest()
            val response = updateTimerInternal(equipmentReference, requestGzh)
            // convert GMT hours to local hours
            val localResponse = RHTimerProgramDTO(response.requestId, response.externalEquipmentReference, response.externalStaffReference,
                response.timeToLiveInMinutes, (response.timers as List<RHTimerDTO>?)?.map {
                    // Returned timers are shifted back to local hours, so cache and UI never hold
                    // GMT values.
                    it.toLocalHours()
                }, response.timerProgramResponse, response.timeSave
            )
            cacheTimerUpdate(localResponse.toTimerResult())
        } catch (e: Exception) {
            // Cancellation is rethrown so a cancelled coroutine is not recorded as a failed
            // update.
            if (e is CancellationException) throw e
            // `NoAccess` goes to the caller and skips `cacheTimerUpdate`, so the in-progress list
            // is left as it was.
            if (e == RHTimersError.NoAccess) {
                throw e
            }
            AppLogger.error("Error updating timer settings", e)
            // Any other error marks the request failed and still runs `cacheTimerUpdate`, which
            // clears the in-progress list and notifies listeners.
            request.state = RHTimerRequestState.FAILURE
            request.errorType = RHTimerErrorType.TIMER_PROGRAM_UNKNOWN_ERROR
            cacheTimerUpdate(request)
        }
    }

    /**
     * Only a `SUCCESS` request changes the list: its timer replaces the entry at
     * `programEntryIndex`, or is appended when that index is past the end (index 5 on a 3-entry
     * list lands at position 3). With no timer or index it returns early, emitting nothing.
     */
    suspend fun cacheTimerUpdate(cachedRequest: RHTimerRequest) {
        val timer = cachedRequest.timer ?: return
        val scheduleIndex = timer.programEntryIndex ?: return
        val schedules = timerList.toMutableList()
        if (cachedRequest.state == RHTimerRequestState.SUCCESS) {
            if (scheduleIndex < schedules.size) {
                schedules[scheduleIndex] = timer
            } else {
                schedules += timer
            }
        }
        updateTimerList(schedules)
        updateInProgressTimerRequests(emptyList())
        finishedTimerRequestsFlow.emit(listOf(cachedRequest))
    }

    /**
     * Retrieve the list of timers for this equipment, with hours converted to local time.
     * The converted timers replace the cached timer list.
     */
    override suspend fun getTimerList(
        equipmentReference: String,
    ): List<RHTimerDTO> {
        val rhTimers = getTimerListInternal(equipmentReference)
        // convert GMT hours to local hours
        val rhTimersLocal = rhTimers?.map {
            it.toLocalHours()
        } ?: emptyList()
        updateTimerList(rhTimersLocal)
        return rhTimersLocal
    }

    /**
     * This is the reverse of the shift in `updateTimer`: it adds the offset, so GMT 23 at +2h
     * becomes local 1.
     */
    private fun RHTimerDTO.toLocalHours(): RHTimerDTO {
        val token = Calendar.getInstance().getTimeZone()
            .getOffset(System.currentTimeMillis()) / 1000 / 60 / 60
        val localHours = hours?.let {
            var temp = it.toInt() + token
            if (temp > 23) temp -= 24
            if (temp < 0) temp += 24
            temp
        }
        return withHours(localHours)
    }
}
