package shared.library.tortador.timers.datasource.c400

import java.util.Calendar
import tortador.timer.dto.RHTimerDTO
import tortador.timer.dto.RHTimerProgramResponseDTO
import tortador.timer.dto.RHUpdateTimerProgramRequestDTO
import shared.library.tortador.RHTimersError
import shared.library.tortador.timers.domain.RHTimerRequestState
import unnamed.RHTimerErrorType
import app.coroutines.resume.toSchedule
import app.coroutines.resume.toTimerRequest
import app.coroutines.resume.toTimerSchedule
import app.coroutines.resume.toUpdateTimerProgramRequestDTO
import mq.RHTimerRequest
import app.logging2.AppLogger
import jq.TimersRepositoryBase
import kq.C400TimerRepository

internal abstract class RHC400TimersRepository : TimersRepositoryBase(), C400TimerRepository {

    init {
        registry.register(registryKey())
    }

    /**
     * Send [request] to the server.  Returns the updated response from the server.
     */
    abstract suspend fun sendTimerRequest(
        equipmentReference: String,
        request: RHUpdateTimerProgramRequestDTO
    ): RHTimerProgramResponseDTO

    override suspend fun updateTimer(
        equipmentReference: String,
        request: RHTimerRequest
    ) {
        // Marks the request pending before the network call; cacheTimerUpdate clears it on both
        // the success and failure paths.
        setPendingRequests(listOf(request))
        try {
            // convert local hours to GMT hours
            val gmtTimer = request.timer?.let { timer ->
                val token = Calendar.getInstance().getTimeZone()
                    .getOffset(System.currentTimeMillis()) / 1000 / 60 / 60
                // Zone offset in whole hours, truncated toward zero, read at call time so DST is
                // taken into account.
                val gmtHours = timer.hours?.let {
                    var token2 = it.toInt() - token
                    // Wraps into 0..23: local 1 with offset +2 gives -1, which becomes 23.
                    if (token2 > 23) token2 -= 24
                    if (token2 < 0) token2 += 24
                    token2
                }
                timer.withHours(gmtHours)
            }
            val requestGzh = request.copy(timer = gmtTimer).toUpdateTimerProgramRequestDTO()
            val response = sendTimerRequest(equipmentReference, requestGzh)
            // convert GMT hours to local hours
            val localResponse = response.copy(
                timers = response.timers?.map {
                    it.toLocalHours()
                }
            )
            cacheTimerUpdate(localResponse.toTimerRequest())
        } catch (e: Exception) {
            // NoAccess goes to the caller without caching, so the pending request is not cleared
            // here.
            if (e == RHTimersError.NoAccess) {
                throw e
            }
            AppLogger.error("Error updating timer settings", e)
            request.state = RHTimerRequestState.FAILURE
            request.errorType = RHTimerErrorType.TIMER_PROGRAM_UNKNOWN_ERROR
            cacheTimerUpdate(request)
        }
    }

    suspend fun cacheTimerUpdate(cachedRequest: RHTimerRequest) {
        // A request with no timer or index changes nothing: no list update, pending not cleared,
        // nothing emitted.
        val scheduleIndex = cachedRequest.timer?.programEntryIndex ?: return
        val schedules = cachedTimerList.toMutableList()
        // Only SUCCESS changes the list; a failed request still clears pending and is emitted so
        // observers see it.
        if (cachedRequest.state == RHTimerRequestState.SUCCESS) {
            if (scheduleIndex < schedules.size) {
                schedules[scheduleIndex] = cachedRequest.toTimerSchedule()
            } else {
                // An index past the end appends rather than placing the entry at that index.
                schedules += cachedRequest.toTimerSchedule()
            }
        }
        setTimers(schedules)
        setPendingRequests(emptyList())
        timerUpdates.emit(listOf(cachedRequest))
    }

    /**
     * Retrieve the list of timers for this equipment, with hours converted to local time.
     * The converted timers replace the cached timer list.
     */
    override suspend fun getTimerList(
        equipmentReference: String,
    ): List<RHTimerDTO> {
        val rhTimers = fetchTimerList(equipmentReference)
        // convert GMT hours to local hours
        val rhTimersLocal = rhTimers?.map {
            it.toLocalHours()
        } ?: emptyList()
        val schedules = rhTimersLocal.map(RHTimerDTO::toSchedule)

        setTimers(schedules)
        return rhTimersLocal
    }

    abstract suspend fun fetchTimerList(
        equipmentReference: String
    ): List<RHTimerDTO>?

    private fun RHTimerDTO.toLocalHours(): RHTimerDTO {
        val token = Calendar.getInstance().getTimeZone()
            .getOffset(System.currentTimeMillis()) / 1000 / 60 / 60
        // Inverse of the shift in updateTimer: adds the offset, then wraps into 0..23.
        val localHours = hours?.let {
            var temp = it.toInt() + token
            if (temp > 23) temp -= 24
            if (temp < 0) temp += 24
            temp
        }
        return withHours(localHours)
    }
}
