/*
 * Sends an edit of a departure's battery level and temperature, emitting a loading state first and
 * then a success state that says whether a response came back. Unlike create and cancel, it reads
 * no selected truck; the departure is addressed by its id alone. editDepartureBlock wraps the
 * emitter in a flow block.
 */
package shared.library.departureSchedule.usecase

import app.departure.EditDepartureDto
import app.departure.EditDepartureUiModel
import kotlinx.coroutines.flow.FlowCollector
import app.logging2.AppLogger
import app.result.DataState
import shared.library.departureSchedule.datasource.DepartureRepository
import app.result.LoadingState
import app.result.SuccessState

internal suspend fun EditDepartureUseCase.emitEditDeparture(
    emit: FlowCollector<DataState<*>>,
    departure: EditDepartureUiModel,
    departureId: String,
) {

    AppLogger.d("${this::class.simpleName} - loading")
    emit.emit(
        LoadingState,
    )

    // Only requested SoC and temperature are passed, exactly as given, so nulls in the UI model
    // reach the DTO unchanged.
    val editDepartureDTo = EditDepartureDto(
        departure.desiredBatteryLevel, // requestedSoc
        departure.requestedTemperature,
    )

    val editDepartureResponse = (repository.value as DepartureRepository).editDeparture(departureId, editDepartureDTo)

    AppLogger.d("${this::class.simpleName} - emit request response")
    // A null response becomes SuccessState(false), not an error state.
    emit.emit(
        SuccessState(
            editDepartureResponse != null,
        ),
    )
}

/** The block the Java shell hands to BaseUseCase.commonFlow. */
@Suppress("UNCHECKED_CAST")
internal fun EditDepartureUseCase.editDepartureBlock(departure: EditDepartureUiModel, departureId: String): suspend FlowCollector<Any?>.() -> Unit =
    { emitEditDeparture(this as FlowCollector<DataState<*>>, departure, departureId) }
