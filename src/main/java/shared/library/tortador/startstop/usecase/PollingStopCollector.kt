/*
 * Flow collector that reacts to equipment selection changes for
 * ObserveHeaterSettingsRequestsUseCase, sending CanceledState into its producer scope and then
 * stopping repository polling.
 */
package shared.library.tortador.startstop.usecase

import app.cache.VeldaRiaModel
import app.logging2.AppLogger
import app.result.CanceledState
import shared.library.tortador.startstop.datasource.RHStartStopRepository
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

class PollingStopCollector(
    private val useCase: ObserveHeaterSettingsRequestsUseCase,
    private val scope: ProducerScope<Any?>
) : FlowCollector<VeldaRiaModel> {

    override suspend fun emit(value: VeldaRiaModel) {
        emitRequest(value)
    }

    /**
     * The selection value is never inspected, so every emitted value triggers the cancel.
     */
    suspend fun emitRequest(selection: VeldaRiaModel) {
        AppLogger.logInfo("${useCase::class.simpleName}truck selection changed; stop polling for previous request")

        // Report the previous request as canceled, then stop polling for it
        scope.send(CanceledState)
        (useCase.startStopRepository.value as RHStartStopRepository).stopPolling()
    }
}
