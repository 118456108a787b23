package shared.library.dealerLocator.usecase

import shared.library.dealerLocator.datasource.DealerDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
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
import shared.library.utils.commonFlow
import dealer.workshop.FindWorkshopsFilterModel
import dealer.workshop.LocationModel
import dealer.workshop.WorkshopListUiModel

class GetWorkshopListUseCase : KoinComponent {
    private val repository: DealerDataSource by inject()

    /**
     * Emits LoadingState, then EmptyState or SuccessState. Exceptions thrown in the body go to the
     * handler instead.
     */
    fun execute(
        sortOrder: LocationModel,
        filters: FindWorkshopsFilterModel
    ): Flow<UiState<WorkshopListUiModel>> = commonFlow({ exception, scope ->
        scope.launch {
            // A cancellation whose message matches GET_WORKSHOPS_LIST emits nothing more. Any
            // other exception becomes a FailureState built without an error code.
            when (exception.message) {
                CancellationExceptionEnum.GET_WORKSHOPS_LIST.exceptionString -> {}
                else -> emit(
                    FailureState(
                        WorkshopListError.errorCode(
                            null
                        )
                    )
                )
            }
        }
    }) {
        AppLogger.logInfo("${this@GetWorkshopListUseCase::class.simpleName} - loading")
        emit(LoadingState)

        val workshopListResponse = repository.getWorkshops(filters, sortOrder)

        // Only the workshops list decides emptiness, but SuccessState wraps the whole response.
        if (workshopListResponse.workshops.isEmpty()) {
            AppLogger.logInfo("${this@GetWorkshopListUseCase::class.simpleName} - emit empty")
            emit(EmptyState)
        } else {
            AppLogger.logInfo("${this@GetWorkshopListUseCase::class.simpleName} - emit data")
            emit(SuccessState(workshopListResponse))
        }
    }
}
