/*
 * Emits a loading state, reads the selected truck's id, fetches that truck's defect report count
 * from the repository and emits either the count or an error state.
 */
package shared.library.brideVex.usecase

import kotlinx.coroutines.flow.FlowCollector
import logging.AppLog
import shared.library.brideVex.GetNumberOfDefectsError
import ui.ViewState

internal class GetNumberOfDefectsExecution(val useCase: GetNumberOfDefectsUseCase) {
    suspend fun run(collector: FlowCollector<ViewState>) {
        AppLog.logger.log("${useCase::class.simpleName} - loading")

        collector.emit(
            ViewState(
                isLoading = true
            )
        )

        val truckInfo = useCase.truckViewModel.value.selectedTruck()

        // Throwing here ends the flow after only the loading state went out, so the caller must
        // handle NoTruckSelected.
        val selectedTruckId = truckInfo?.id ?: throw GetNumberOfDefectsError.NoTruckSelected

        val numberOfDefects = useCase.repository.value.getNumberOfDefectReports(selectedTruckId)

        // Only -1 gives the error state; a count of 0 goes to the else branch and is emitted as
        // defectsCount = 0.
        when (numberOfDefects) {
            // -1 means the count could not be obtained
            -1 -> {
                collector.emit(
                    ViewState(
                        showErrorMessage = true,
                        showDefectsCount = false,
                    )
                )
            }

            else -> {
                AppLog.logger.log("${useCase::class.simpleName} - emit defects count")
                collector.emit(
                    ViewState(
                        defectsCount = numberOfDefects
                    )
                )
            }
        }
    }
}
