/*
 * Asks the network repository for the cab precondition status of the currently selected truck and
 * emits it. The flow emits LoadingState first and then wraps the returned Boolean in SuccessState.
 */
package shared.library.ralmeza.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.logging2.AppLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.dashboard.PreferencesFacade
import shared.library.ralmeza.datasource.RalmeZaNetworkRepository
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState
import shared.library.core.BaseUseCase
import shared.library.ralmeza.CabPreconditionStatusError

/**
 * UseCase to collect the status of the preconditioning of the driver's cab
 * */
class GetRalmeZaStatusUseCase : BaseUseCase(), KoinComponent {

    private val networkRepository: RalmeZaNetworkRepository by inject()

    fun execute() = commonFlowWithDefaults(CabPreconditionStatusError.Companion) {
        // Without a selected truck there is no equipment reference to query, so NoTruckSelected is
        // thrown before anything is emitted.
        val externalEquipmentReference = PreferencesFacade.getSelectedTruck()?.externalEquipmentReference
            ?: throw CabPreconditionStatusError.NoTruckSelected

        AppLogger.info("${this@GetRalmeZaStatusUseCase::class.simpleName} - loading")
        emit(LoadingState)

        // No locally saved state is read here, so every collection makes a fresh repository call.
        val state: Boolean = networkRepository.getRalmeZaStatus(externalEquipmentReference)
        emit(SuccessState(state))
    }

}
