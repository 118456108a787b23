package shared.library.checklist.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.logging2.AppLogger
import model.DoneCheckSummary
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import checklist.data.ChecklistRepository
import app.result.LoadingState
import state.Result
import app.result.SuccessState

class GetDoneCheckSummaryUseCase : KoinComponent {
    private val service: Lazy<ChecklistRepository> = inject()

    fun execute(equipmentId: String): Flow<Result<DoneCheckSummary>> = flow {
        AppLogger.logInfo("${this@GetDoneCheckSummaryUseCase::class.simpleName} - loading")

        emit(LoadingState)

        // If no check is found, the flow completes after LoadingState without emitting anything
        // else.
        service.value.findCheckBySk(equipmentId)?.let { doneCheckSummary ->
            AppLogger.logInfo("${this@GetDoneCheckSummaryUseCase::class.simpleName} - emit done check summary")

            emit(SuccessState(doneCheckSummary))
            return@flow
        }
    }
}
