package shared.library.chargepoints.usecase

import kotlinx.coroutines.flow.FlowCollector
import app.logging2.AppLogger
import app.result.EmptyState
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState

/**
 * Emits the latest charge-point details.
 * useCase - the use case whose data source provides the details.
 * chargePointId - the charge point whose details are loaded.
 *
 * The function works as follows:
 * 1. Emits a loading state
 * 2. Loads the details from the data source using getChargePointDetails with chargePointId
 * 3. If details are present - emits a success state with them.
 * 4. Otherwise - emits an empty state
 * */
internal suspend fun FlowCollector<UiState<*>>.emitChargePointDetails(useCase: GetChargePointDetailsUseCase, chargePointId: String) {
    AppLogger.logInfo("${useCase::class.simpleName} - loading")
    // Loading is emitted before the fetch, so collectors see it even if the fetch throws.
    emit(LoadingState)

    // Exceptions from the data source, including superseded-request cancellations, propagate out
    // of this function.
    val chargePointDetails = useCase.service.value.getChargePointDetails(chargePointId)

    // EmptyState is emitted only when the data source returns null.
    chargePointDetails?.let {
        AppLogger.logInfo("${useCase::class.simpleName} - emit data")
        emit(SuccessState(chargePointDetails))
    } ?: run {
        AppLogger.logInfo("${useCase::class.simpleName} - emit empty")
        emit(EmptyState)
    }
}
