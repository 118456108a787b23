/*
 * Builds a create-departure request from the UI model and sends it for the selected truck,
 * emitting a loading state before the call and then a success state that says whether a response
 * came back. UI time strings are parsed and formatted again with the scheduled-departure pattern.
 * Options that are switched off are sent as null, and the device's default time zone id goes with
 * the request. createNewDepartureBlock wraps the emitter in a flow block.
 */
package shared.library.departureSchedule.usecase

import app.departure.CreateDepartureDTO
import app.departure.CreateDepartureUiModel
import java.util.TimeZone
import kotlinx.coroutines.flow.FlowCollector
import app.logging2.AppLogger
import app.dashboard.PreferencesFacade
import app.result.DataState
import shared.library.departureSchedule.datasource.DepartureRepository
import app.result.LoadingState
import app.result.SuccessState
import shared.library.DateFormats
import shared.library.departureSchedule.CreateDepartureError
import dates.DateArithmetic
import app.coroutines.resume.formatEnglishGmtDate
import app.coroutines.resume.formatLocalDate

internal suspend fun CreateNewDepartureUseCase.emitCreateNewDeparture(
    emit: FlowCollector<DataState<*>>,
    departure: CreateDepartureUiModel,
) {
    // This runs before LoadingState, so without a selected truck or its reference, NoTruckSelected
    // is thrown and nothing is emitted.
    val selectedTruckDto = PreferencesFacade.getSelectedTruck()
    val truckId = selectedTruckDto?.externalEquipmentReference
        ?: throw CreateDepartureError.NoTruckSelected
    AppLogger.d("${this::class.simpleName} - loading")
    emit.emit(
        LoadingState,
    )

    // Parses with the same pattern that formats the value again below, so the text that is sent
    // keeps that pattern.
    val departureTimeMillis =
        DateArithmetic.parse(
            departure.departureTime,
            DateFormats.SCHEDULED_DEPARTURE_TIME.formatString,
        )
    // A given start is reformatted as English GMT text. Without one it defaults to now, formatted
    // the same way.
    val startChargingFromDate = departure.startChargingFromDate?.let {
        formatEnglishGmtDate(
            DateArithmetic.parse(it, DateFormats.SCHEDULED_DEPARTURE_TIME.formatString),
            DateFormats.SCHEDULED_DEPARTURE_TIME.formatString,
        )
    } ?: formatEnglishGmtDate(System.currentTimeMillis(), DateFormats.SCHEDULED_DEPARTURE_TIME.formatString)
    val departureTime =
        formatEnglishGmtDate(departureTimeMillis, DateFormats.SCHEDULED_DEPARTURE_TIME.formatString)
    val isChargingOn = departure.isChargingOn
    val isClimateControlOn = departure.isClimateControlOn
    // Battery level is sent only when charging is on; with charging off and a level of 80 in the
    // model, requestedSoc is null.
    val desiredBatteryLevel: Int? =
        if (isChargingOn) {
            departure.desiredBatteryLevel
        } else {
            null
        }
    // Temperature is sent only when climate control is on; otherwise null is sent, whatever the
    // model holds.
    val requestedTemperature: Int? =
        if (isClimateControlOn) {
            departure.requestedTemperature
        } else {
            null
        }
    // A null defrost flag counts as off.
    val windowsDefrost: Boolean = departure.isWindowDefrostOn ?: false
    // The arguments are positional, so their order must match CreateDepartureDTO's constructor;
    // the trailing comments name the fields they fill.
    val createDepartureDto =
        CreateDepartureDTO(
            departureTime,
            startChargingFromDate, // validFromTime
            isChargingOn, // chargingRequested
            isClimateControlOn, // hvacRequested
            desiredBatteryLevel, // requestedSoc
            requestedTemperature,
            TimeZone.getDefault().id,
            windowsDefrost,
        )
    // The cast throws ClassCastException if repository.value is not a DepartureRepository.
    val departureResponse = (repository.value as DepartureRepository).createDeparture(truckId, createDepartureDto)
    AppLogger.d("${this::class.simpleName} - emit request response")
    // Emits true for any non-null response and false for null, both as SuccessState.
    emit.emit(
        SuccessState(
            departureResponse != null,
        ),
    )
}

/** The block the Java shell hands to BaseUseCase.commonFlow. */
@Suppress("UNCHECKED_CAST")
internal fun CreateNewDepartureUseCase.createNewDepartureBlock(departure: CreateDepartureUiModel): suspend FlowCollector<Any?>.() -> Unit =
    { emitCreateNewDeparture(this as FlowCollector<DataState<*>>, departure) }
