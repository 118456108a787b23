/*
 * Fetches workshops for the given filters and sort location and reports them as a flow of UI
 * states. It emits LoadingState first, then either EmptyState when the response holds no workshops
 * or SuccessState carrying the whole response. A custom error handler passed to commonFlow turns
 * failures into FailureState through ErrorMapper with WorkshopListError. The exception is a
 * cancellation whose message equals the workshop-list cancellation string, which emits nothing.
 */
package shared.library.dealerLocator.usecase

import app.dealers.DealerRepository as DealerDataSource
import errors.ErrorMapper
import shared.library.FlowWrapper
import shared.library.core.BaseUseCase
import app.logging2.AppLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState
import shared.library.dealerLocator.WorkshopListError
import shared.library.utils.CancellationExceptionEnum
import dealer.workshop.FindWorkshopsFilterModel
import dealer.workshop.LocationModel
import dealer.workshop.WorkshopListUiModel

class GetWorkshopListUseCase : BaseUseCase(), KoinComponent {
    private val repository: DealerDataSource by inject()

    fun execute(
        sortOrder: LocationModel?,
        filters: FindWorkshopsFilterModel
    ): FlowWrapper = commonFlow({ exception ->
        run {
            // Matching on the message text lets a cancelled list request end with no further
            // state. Any other exception, including one with a null message, becomes a
            // FailureState.
            when (exception.message) {
                CancellationExceptionEnum.GET_WORKSHOPS_LIST.exceptionString -> {}
                else -> emit(
                    FailureState(
                        ErrorMapper(WorkshopListError).mapGenericError(
                            exception
                        )
                    )
                )
            }
        }
    }, true, WorkshopListError) {
        AppLogger.logInfo("${this@GetWorkshopListUseCase::class.simpleName} - loading")
        emit(LoadingState)

        // Only the workshops list is checked for emptiness, but the full response object is what
        // SuccessState carries.
        val workshopListResponse = repository.getWorkshopListSingleJob(filters, sortOrder)

        if (workshopListResponse.workshops.isEmpty()) {
            AppLogger.logInfo("${this@GetWorkshopListUseCase::class.simpleName} - emit empty")
            emit(EmptyState)
        } else {
            AppLogger.logInfo("${this@GetWorkshopListUseCase::class.simpleName} - emit data")
            emit(SuccessState(workshopListResponse))
        }
    }
}
