/*
 * Turns errors from a charge-point details flow into failure states, except cancellations caused
 * by a newer details request.
 */
package shared.library.chargepoints.usecase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.result.FailureState
import app.result.UiState
import errors.ErrorMapper
import shared.library.chargepoints.ChargingPointError
import shared.library.utils.CancellationExceptionEnum

internal object ChargePointDetailsErrorHandler : (FlowCollector<UiState<*>>, Throwable, CoroutineScope) -> Unit {

    override fun invoke(
        collector: FlowCollector<UiState<*>>,
        exception: Throwable,
        scope: CoroutineScope
    ) {
        // invoke is not suspending but emit is, so emission runs in a new coroutine on the given
        // scope. invoke returns before anything is emitted.
        scope.launch {
            // A details request cancelled by a newer one is not reported as a failure
            if (exception.message == CancellationExceptionEnum.GET_CHARGING_POINT_DETAILS.exceptionString) {
                return@launch
            }
            // Any other error, including a cancellation with a different message, is mapped
            // through ErrorMapper with ChargingPointError before it is emitted.
            collector.emit(FailureState(ErrorMapper(ChargingPointError).mapGenericError(exception)))
        }
    }
}
