/*
 * Looks up one done check by the given id through findCheckBySk. The flow emits LoadingState, then
 * either SuccessState with the found summary or a FailureState built from
 * GetDoneChecksSummaryError's type and message. No selection or profile checks run before loading.
 */
package shared.library.checklist.usecase

import shared.library.FlowWrapper
import shared.library.checklist.GetDoneChecksSummaryError
import shared.library.core.BaseUseCase
import shared.library.GenericError
import app.logging2.AppLogger
import donecheck.DoneCheckSummaryUiModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import checklist.data.ChecklistRepository
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState

class GetDoneCheckSummaryUseCase : BaseUseCase(), KoinComponent {
    private val service: Lazy<ChecklistRepository> = inject()

    fun execute(equipmentId: String): FlowWrapper = commonFlowWithDefaults(GetDoneChecksSummaryError.Companion) {
        AppLogger.logInfo("${this@GetDoneCheckSummaryUseCase::class.simpleName} - loading")

        emit(LoadingState)

        // If no check is found, the flow ends with FailureState after LoadingState and nothing
        // else.
        service.value.findCheckBySk(equipmentId)?.let { doneCheckSummary ->
            AppLogger.logInfo("${this@GetDoneCheckSummaryUseCase::class.simpleName} - emit done check summary")

            emit(SuccessState(doneCheckSummary))
            // Returning here keeps the failure emit below from also running after a success.
            return@commonFlowWithDefaults
        }
        emit(FailureState(GenericError(GetDoneChecksSummaryError.errorType, GetDoneChecksSummaryError.message)))
    }
}
