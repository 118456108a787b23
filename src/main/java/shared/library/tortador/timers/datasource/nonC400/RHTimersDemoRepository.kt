/*
 * Serves the heater timer list and the in-progress requests in demo mode from bundled JSON files.
 * Both files can be swapped through the constructor. Request ids are never tracked, so there are
 * none to report or clear, and a timer update throws.
 */
package shared.library.tortador.timers.datasource.nonC400

import app.dashboard.LayoutGeometry
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import shared.library.KoinSetup
import shared.library.LocalFile
import tortador.timer.dto.RHTimerDTO
import tortador.timer.dto.RHTimerDTOSerializer
import tortador.timer.dto.RHTimerProgramDTO
import tortador.timer.dto.RHTimerProgramDTOSerializer
import tortador.timer.dto.RHUpdateTimerProgramRequestDTO

/**
 * Demo mode's heater timers (the Koin RHTimersRepository of the demo modules): the program and the
 * requests come from the bundled files, for any truck. Demo mode sends no timer requests.
 */
class RHTimersDemoRepository(
    private val timersFile: LocalFile = LocalFile.HEATERTIMERS,
    private val requestsFile: LocalFile = LocalFile.HEATERTIMERREQUESTS,
) : RHTimersRepository() {

    /**
     * The file is read and decoded anew on each call. Text that does not fit the timer DTO list
     * makes the JSON decoder throw.
     */
    override suspend fun getTimerListInternal(loggerId: String): List<RHTimerDTO> =
        KoinSetup.json().decodeFromString(ListSerializer(RHTimerDTOSerializer.INSTANCE as KSerializer<RHTimerDTO>), LayoutGeometry.readResourceText(timersFile.fileName))

    /**
     * Uses the same decoding path as the timer list, but reads the requests file and decodes it as
     * program DTOs.
     */
    override suspend fun getInProgressTimersInternal(loggerId: String): List<RHTimerProgramDTO> =
        KoinSetup.json().decodeFromString(ListSerializer(RHTimerProgramDTOSerializer.INSTANCE as KSerializer<RHTimerProgramDTO>), LayoutGeometry.readResourceText(requestsFile.fileName))

    /**
     * Demo requests are never tracked, so this reports none.
     */
    override suspend fun getLatestTrackedRequestIds(loggerId: String): List<String> = emptyList()

    /**
     * There are no tracked ids to remove, so this does nothing.
     */
    override fun clearTrackedRequestIdsForEquipment(loggerId: String) {}

    override suspend fun updateTimerInternal(loggerId: String, requestDto: RHUpdateTimerProgramRequestDTO): RHTimerProgramDTO =
        throw UnsupportedOperationException("Demo mode sends no timer requests")
}
