/*
 * Loads the selected truck's defect reports as a flow of UI states. The block passed to
 * commonFlowWithDefaults with GetBrideVexListError.Companion reads the truck from
 * PreferencesFacade and requires its external equipment reference. It then emits LoadingState,
 * fetches the reports through BrideVexRepository using the injected provider, and ends with
 * EmptyState or SuccessState.
 */
package shared.library.brideVex.usecase

import app.bridevex.data.BrideVexDataSourceProvider
import shared.library.FlowWrapper
import shared.library.core.BaseUseCase
import app.logging2.AppLogger
import app.bridevex.BrideVexListsModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.dashboard.PreferencesFacade
import app.result.EmptyState
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState
import shared.library.brideVex.GetBrideVexListError
import shared.library.brideVex.datasource.BrideVexRepository

class GetDefectReportsUseCase : BaseUseCase(), KoinComponent {

    /**
     * Koin resolves this on first use. The fetch casts it to BrideVexRepository, so the binding
     * must be that type or the flow fails with ClassCastException.
     */
    private val repository: BrideVexDataSourceProvider by inject()

    fun execute(): FlowWrapper = commonFlowWithDefaults(GetBrideVexListError.Companion) {
        // These checks run only when the flow is collected and fail before LoadingState, so a
        // missing truck gives the failure with nothing emitted before it.
        val selectedTruck = PreferencesFacade.getSelectedTruck() ?: throw GetBrideVexListError.NoTruckSelected
        val truckRef = selectedTruck.externalEquipmentReference ?: throw GetBrideVexListError.NoTruckSelected

        AppLogger.logInfo("${this@GetDefectReportsUseCase::class.simpleName} - loading")
        emit(LoadingState)

        val res = BrideVexRepository.getDefectReports(repository as BrideVexRepository, truckRef, null)

        // Only allDefects decides the outcome: zero defects gives EmptyState, and any defects send
        // the whole result inside SuccessState.
        if (res.allDefects.isEmpty()) {
            AppLogger.logInfo("${this@GetDefectReportsUseCase::class.simpleName} - emit empty defects list")
            emit(EmptyState)
        } else {
            AppLogger.logInfo("${this@GetDefectReportsUseCase::class.simpleName} - emit defects list")
            emit(SuccessState(res))
        }
    }
}
