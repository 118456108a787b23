package shared.library.tortador.timers.datasource.c400

import app.dashboard.LayoutGeometry
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import shared.library.KoinSetup
import shared.library.LocalFile
import tortador.timer.dto.RHTimerDTO
import tortador.timer.dto.RHTimerDTOSerializer
import tortador.timer.dto.RHTimerProgramDTO
import tortador.timer.dto.RHUpdateTimerProgramRequestDTO

/**
 * Demo mode's C400 heater timers (the Koin RHC400TimersRepository of the demo modules): the
 * program comes from the bundled file, in GMT hours as the service gives it. Demo mode sends no
 * timer requests.
 */
class RHC400TimersDemoRepository : RHC400TimersRepository() {

    override suspend fun getTimerListInternal(loggerId: String): List<RHTimerDTO> =
        KoinSetup.json().decodeFromString(ListSerializer(RHTimerDTOSerializer.INSTANCE as KSerializer<RHTimerDTO>), LayoutGeometry.readResourceText(LocalFile.HEATERTIMERSC400.fileName))

    override suspend fun updateTimerInternal(loggerId: String, requestDto: RHUpdateTimerProgramRequestDTO): RHTimerProgramDTO =
        throw UnsupportedOperationException("Demo mode sends no timer requests")
}
