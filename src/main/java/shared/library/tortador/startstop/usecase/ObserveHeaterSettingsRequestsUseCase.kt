/*
 * Produces a flow of UI states for the heater settings request. In debug mode it sends one fixed
 * success state and stops. Otherwise it sends a loading state and then turns each repository data
 * state into a success or error state. In parallel, a PollingStopCollector watches equipment
 * selection. Each selection change sends a canceled state and stops repository polling.
 */
package shared.library.tortador.startstop.usecase

import app.logging2.AppLogger
import app.result.LoadingState
import uistate.ErrorState
import app.result.UiState
import app.dashboard.AppStore
import app.melderen.DataState
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import shared.library.tortador.startstop.datasource.RHStartStopRepository
import shared.library.tortador.RHStartStopError
import shared.library.tortador.startstop.domain.Undefined
import heatermodel.TortaDorState
import heatermodel.TortaDorConfig
import app.result.SuccessState
import equipmentdata.EquipmentRepository
import shared.library.tortador.startstop.domain.RHStartStopRequestState

class ObserveHeaterSettingsRequestsUseCase : KoinComponent {

    /**
     * Internal rather than private so PollingStopCollector can reach this same injected repository
     * to stop polling.
     */
    internal val startStopRepository: RHStartStopRepository by inject()
    private val equipmentRepository: EquipmentRepository by inject()

    fun execute() = channelFlow<UiState<TortaDorState>> {

        val isDemoEnabled = AppStore.isDebugMode
        if (isDemoEnabled) {
            AppLogger.logInfo("${this@ObserveHeaterSettingsRequestsUseCase::class.simpleName} - demo only")

            val successResult = SuccessState<TortaDorState>(
                TortaDorState(
                    config = TortaDorConfig(
                        initialCabTemperature = 21,
                        durationInMinutes = 30,
                        isPreStartEnabled = false,
                        isCabinHeaterEnabled = true
                    ),
                    status = Undefined
                )
            )
            send(successResult)
            // Returning here ends the block before any child is launched, so the flow completes
            // after the single demo value and neither repository is collected.
            return@channelFlow
        }

        // Launched before the loading state is sent, so selection changes are observed alongside
        // the settings collection; the flow stays active while either child is still collecting.
        launch {
            equipmentRepository.selectionStore.collect(PollingStopCollector(this@ObserveHeaterSettingsRequestsUseCase, this@channelFlow))
        }

        AppLogger.logInfo("${this@ObserveHeaterSettingsRequestsUseCase::class.simpleName} - loading")
        send(LoadingState)

        launch {
            // Each Data value becomes a SuccessState that pairs the repository's config with its
            // status, so status updates reach the UI as repeated success states.
            startStopRepository.settingsFlow.collect { dataState ->
                when (dataState) {
                    is DataState.Data<RHStartStopRequestState> -> dataState.run {
                        val requestState = SuccessState<TortaDorState>(
                            TortaDorState(
                                config = data.rhStartStopConfig,
                                status = data.status
                            )
                        )

                        AppLogger.logInfo("${this@ObserveHeaterSettingsRequestsUseCase::class.simpleName} - success")
                        send(requestState)
                    }

                    is DataState.Error -> {
                        val error = dataState.error
                        // Only NoTruckSelected maps to EquipmentMissing; every other error maps to
                        // Generic.
                        val variant = if (error is RHStartStopError.NoTruckSelected) {
                            TortaDorState.Error.EquipmentMissing
                        } else {
                            TortaDorState.Error.Generic
                        }

                        // partialData carries the config attached to the error so the UI can still
                        // show settings; status is left to the TortaDorState constructor default.
                        val requestState = ErrorState<TortaDorState>(
                            cause = error,
                            partialData = TortaDorState(
                                config = error.rhStartStopConfig,
                            ),
                            error = variant
                        )

                        AppLogger.logError("${this@ObserveHeaterSettingsRequestsUseCase::class.simpleName} - error. ${dataState.error}")
                        send(requestState)
                    }
                }
            }
        }
    }
}
