/*
 * Cancels a departure for the selected truck and emits two states into the collector: a loading
 * state before the repository call, then a success state that says whether a response came back.
 * cancelDepartureBlock wraps the emitter in a flow block that takes any collector and casts it to
 * a DataState collector.
 */
package shared.library.departureSchedule.usecase

import kotlinx.coroutines.flow.FlowCollector
import app.logging2.AppLogger
import app.dashboard.PreferencesFacade
import app.result.DataState
import shared.library.departureSchedule.datasource.DepartureRepository
import app.result.LoadingState
import app.result.SuccessState
import shared.library.departureSchedule.CancelDepartureError

internal suspend fun CancelDepartureUseCase.emitCancelDeparture(
    emit: FlowCollector<DataState<*>>,
    departureId: String,
) {
    // The truck check runs before anything is emitted, so when no truck or reference is set,
    // NoTruckSelected is thrown and the collector never sees LoadingState.
    val selectedTruckDto = PreferencesFacade.getSelectedTruck()
    val truckId = selectedTruckDto?.externalEquipmentReference
        ?: throw CancelDepartureError.NoTruckSelected
    AppLogger.d("${this::class.simpleName} - loading")
    emit.emit(
        LoadingState,
    )

    // The cast throws ClassCastException if repository.value is not a DepartureRepository.
    val cancelDepartureResponse = (repository.value as DepartureRepository).cancelDeparture(truckId, departureId)

    AppLogger.d("${this::class.simpleName} - emit request response")
    // The payload is true for any non-null response and false for null, and both cases are emitted
    // as SuccessState, not as an error.
    emit.emit(
        SuccessState(
            cancelDepartureResponse != null,
        ),
    )
}

/** The block the Java shell hands to BaseUseCase.commonFlow. */
@Suppress("UNCHECKED_CAST")
internal fun CancelDepartureUseCase.cancelDepartureBlock(departureId: String): suspend FlowCollector<Any?>.() -> Unit =
    { emitCancelDeparture(this as FlowCollector<DataState<*>>, departureId) }
