/*
 * Turns the selected truck's next scheduled departure into screen states pushed into a flow
 * collector. It always emits LoadingState first, then either SuccessState with a
 * NextDepartureUiModel or EmptyState when the repository has no next departure. The truck's
 * equipment reference and rtc type come from preferences, and the repository comes from the use
 * case's `repository.value`. A derived departure state decides whether the battery and temperature
 * sections are filled. getNextDepartureBlock wraps the class in a suspend lambda with a
 * FlowCollector receiver, so it can run as a flow-builder body.
 */
package shared.library.departureSchedule.usecase

import app.departure.DepartureBatteryUiModel
import app.departure.DepartureTemperatureUiModel
import app.departure.NextDepartureUiModel
import app.dashboard.PreferencesFacade
import app.logging2.AppLogger
import app.result.EmptyState
import app.result.LoadingState
import app.result.SuccessState
import departurestate.getDepartureState
import departurestate.getNewEstimatedDeparture
import kotlinx.coroutines.flow.FlowCollector
import dateparsing.parseToLocalDateTimeIgnoreZuluMarker
import dateconversion.asString
import shared.library.DateFormats
import shared.library.departureSchedule.GetNextScheduledDepartureError
import shared.library.departureSchedule.domain.DepartureStateEnum
import shared.library.departureSchedule.datasource.DepartureRepository

class GetNextDepartureScheduleFlowBlock(
    private val useCase: GetNextDepartureScheduleUseCase
) {

    suspend operator fun invoke(flowCollector: FlowCollector<Any?>){
        AppLogger.logInfo("${useCase::class.simpleName} - loading")
        // Loading is emitted before the truck checks, so a collector can see LoadingState followed
        // by a thrown error when no truck is selected.
        flowCollector.emit(LoadingState)

        // The truck is checked before rtcType, so a missing truck always reports NoTruckSelected
        // rather than NullRtcType.
        val truckIdentifier = PreferencesFacade.getSelectedTruck()?.externalEquipmentReference ?:
            throw GetNextScheduledDepartureError.NoTruckSelected
        val rtcType = PreferencesFacade.getSelectedTruck()?.rtcType ?:
            throw GetNextScheduledDepartureError.NullRtcType

        // A null result skips the whole let block and ends in EmptyState.
        val nextDeparture = (useCase.repository.value as DepartureRepository).getNextScheduledDeparture(externalEquipmentReference = truckIdentifier)
        nextDeparture?.let { departure ->
            AppLogger.logInfo("${useCase::class.simpleName} next scheduled departure: $departure")
            // The state is computed once and reused for the section gating below and for the new
            // estimated departure.
            val departureState = getDepartureState(departure = departure, rtcType = rtcType)
            // Battery and climate settings are only shown for these states
            val validStates = listOf(
                DepartureStateEnum.CONFIRMED,
                DepartureStateEnum.DEPARTURE_DELAYED,
                DepartureStateEnum.PENDING_CANCEL,
                DepartureStateEnum.VALID_IN_PAST
            )
            // Both times are parsed with the same scheduled-departure format, ignoring a trailing
            // Zulu marker, and then turned back into strings.
            val nextDepartureUiModel = NextDepartureUiModel(
                departure.validFromTime.parseToLocalDateTimeIgnoreZuluMarker(
                    dateFormat = DateFormats.SCHEDULED_DEPARTURE_TIME.formatString
                ).asString(),
                departure.departureTime.parseToLocalDateTimeIgnoreZuluMarker(
                    dateFormat = DateFormats.SCHEDULED_DEPARTURE_TIME.formatString
                ).asString(),
                departureState,
                if (validStates.contains(departureState)){
                        // The battery section is present only for the listed states. A null
                        // requestedSoc falls back to DEFAULT_SOC_LEVEL, so 80 is shown with
                        // chargingRequested unchanged.
                        DepartureBatteryUiModel(
                            departure.requestedSoc ?: DEFAULT_SOC_LEVEL,
                            departure.chargingRequested
                        )
                } else null,
                if (validStates.contains(departureState)){
                    // The temperature section uses the same gate. A null requestedTemperature
                    // becomes DEFAULT_TEMPERATURE (21).
                    DepartureTemperatureUiModel(
                        departure.requestedTemperature ?: DEFAULT_TEMPERATURE,
                        departure.hvacRequested
                    )
                } else null,
                getNewEstimatedDeparture(
                    departure = departure,
                    departureState = departureState
                )
            )
            // The let block returns emit's Unit, which is non-null, so the trailing elvis emits
            // EmptyState only when nextDeparture itself is null, never after a success.
            flowCollector.emit(SuccessState(
                data = nextDepartureUiModel
            ))
        } ?: flowCollector.emit(EmptyState)
    }
}

private const val DEFAULT_SOC_LEVEL = 80
private const val DEFAULT_TEMPERATURE = 21

/** The block the Java shell hands to BaseUseCase. */
internal fun getNextDepartureBlock(useCase: GetNextDepartureScheduleUseCase): suspend FlowCollector<Any?>.() -> Unit =
    { GetNextDepartureScheduleFlowBlock(useCase)(this) }
