package shared.library.tortador.timers.domain

import app.tortador.TortaDorConfig
import app.tortador.uimodels.RHTimerDepartureTimeUiModel
import app.tortador.uimodels.RHTimerStartTimeUiModel
import app.tortador.uimodels.RHTimerUiModel
import app.tortador.uimodels.RHTimerUpdateSettingsUiModel
import shared.library.tortador.timers.domain.uimodels.WeekDays
import tortador.timer.dto.RHTimerDTO
import tortador.timer.dto.RHTimerProgramDTO
import tortador.timer.dto.RHUpdateTimerProgramRequestDTO
import unnamed.RHTimerErrorType

/**
 * One change of one timer program entry sent to the truck, and how far it got: in progress until
 * the truck answers or the request expires.
 */
data class RHTimerRequest(
    val requestId: String?,
    val externalStaffReference: String?,
    val timer: RHTimerDTO?,
    var state: RHTimerRequestState = RHTimerRequestState.IN_PROGRESS,
    var errorType: RHTimerErrorType? = null,
) {
    /** Requests are tracked by their request id. */
    val id: String?
        get() = requestId

    fun toUpdateTimerProgramRequest() = RHUpdateTimerProgramRequestDTO(requestId, listOfNotNull(timer))
}

/** The request this program answer reports on, with the truck's error code when it failed. */
fun RHTimerProgramDTO.toTimerResult(): RHTimerRequest {
    val state = getRequestState()
    val errorType = when (state) {
        RHTimerRequestState.EXPIRED -> RHTimerErrorType.REQUEST_EXPIRED_ERROR
        RHTimerRequestState.FAILURE -> RHTimerErrorType.values()
            .firstOrNull { it.errorCode == timerProgramResponse?.customErrorCode } ?: RHTimerErrorType.TIMER_PROGRAM_UNKNOWN_ERROR
        else -> null
    }
    return RHTimerRequest(requestId, externalStaffReference, (timers as List<*>?)?.firstOrNull() as RHTimerDTO?, state, errorType)
}

/** The days a timer runs on. */
fun RHTimerDTO.toSchedule(): Map<WeekDays, Boolean> = mapOf(
    WeekDays.MONDAY to (monday ?: false),
    WeekDays.TUESDAY to (tuesday ?: false),
    WeekDays.WEDNESDAY to (wednesday ?: false),
    WeekDays.THURSDAY to (thursday ?: false),
    WeekDays.FRIDAY to (friday ?: false),
    WeekDays.SATURDAY to (saturday ?: false),
    WeekDays.SUNDAY to (sunday ?: false),
)

/**
 * The timer as the timers screen shows it; [request] is the latest request for its entry, if any.
 * A take-off timer gives the departure time, the others the start time.
 */
fun RHTimerDTO.toUiModel(request: RHTimerRequest?): RHTimerUiModel {
    val hours = hours ?: 0
    val minutes = minutes ?: 0
    val duration = durationInMinutes ?: 30
    val isDeparture = takeOffTime == true
    return RHTimerUiModel(
        programEntryIndex ?: 0,
        if (isDeparture) null else RHTimerStartTimeUiModel(hours, minutes, duration),
        if (isDeparture) RHTimerDepartureTimeUiModel(hours, minutes) else null,
        toSchedule(),
        TortaDorConfig(temperatureInCelsius ?: 21, duration, startEngineHeater ?: false, startCabinHeater ?: false),
        request?.errorType,
        request?.state ?: RHTimerRequestState.UNDEFINED,
        false,
        timerEnabled ?: false,
        repeatWeekly ?: false,
    )
}

/** The program entry the timers screen asks for. */
fun RHTimerUpdateSettingsUiModel.toTimer(): RHTimerDTO {
    @Suppress("UNCHECKED_CAST")
    val days = schedule as Map<WeekDays, Boolean>
    val departure = departureTime
    return RHTimerDTO(
        departure != null,
        isEnabled,
        timerIndex,
        days[WeekDays.MONDAY] ?: false,
        days[WeekDays.TUESDAY] ?: false,
        days[WeekDays.WEDNESDAY] ?: false,
        days[WeekDays.THURSDAY] ?: false,
        days[WeekDays.FRIDAY] ?: false,
        days[WeekDays.SATURDAY] ?: false,
        days[WeekDays.SUNDAY] ?: false,
        isRepeatedWeekly,
        departure?.hours ?: startTime?.startTimeHours ?: 0,
        departure?.minutes ?: startTime?.startTimeMinutes ?: 0,
        heaterSettings.isPreStartEnabled,
        heaterSettings.isCabinHeaterEnabled,
        heaterSettings.initialCabTemperature,
        heaterSettings.durationInMinutes,
        true,
    )
}

/** The same entry at another hour of day. */
fun RHTimerDTO.withHours(hours: Int?): RHTimerDTO = RHTimerDTO(
    takeOffTime, timerEnabled, programEntryIndex, monday, tuesday, wednesday, thursday, friday, saturday, sunday,
    repeatWeekly, hours, minutes, startEngineHeater, startCabinHeater, temperatureInCelsius, durationInMinutes, modified,
)
