@file:JvmName("DepartureMappers")

package departurestate

import app.departure.DepartureDTO
import app.departure.DepartureDateUiModel
import app.departure.DepartureStateParser
import dateconversion.asString
import dateparsing.parseToLocalDateTimeIgnoreZuluMarker
import shared.library.DateFormats
import shared.library.departureSchedule.domain.DepartureStateEnum
import shared.library.veldaria.domain.RtcType
import java.util.concurrent.TimeUnit

/** The departure time in epoch milliseconds. */
private fun DepartureDTO.departureMillis(): Long =
    departureTime.parseToLocalDateTimeIgnoreZuluMarker(DateFormats.SCHEDULED_DEPARTURE_TIME.formatString)

/** A departure whose time has passed. */
fun isExpired(departure: DepartureDTO): Boolean = departure.departureMillis() < System.currentTimeMillis()

/**
 * The state the screens show: the service's state, except that a departure still waiting to run
 * (planned, syncing, accepted or confirmed) whose time has passed is shown as past its departure
 * time. [rtcType] is the truck's communicator; both kinds report the same states.
 */
@Suppress("UNUSED_PARAMETER")
fun getDepartureState(departure: DepartureDTO, rtcType: RtcType?): DepartureStateEnum {
    val state = DepartureStateParser.fromStringValue(departure.departureState ?: "")
    val waiting = state == DepartureStateEnum.PLANNED || state == DepartureStateEnum.SYNCING ||
        state == DepartureStateEnum.ACCEPTED || state == DepartureStateEnum.CONFIRMED
    return if (waiting && isExpired(departure)) DepartureStateEnum.DEPARTURE_IN_PAST else state
}

/**
 * For a delayed departure, the new estimated departure time: the departure time moved by the
 * minutes the truck reported (departureTimeResponseDiff); null otherwise.
 */
fun getNewEstimatedDeparture(departure: DepartureDTO, departureState: DepartureStateEnum): DepartureDateUiModel? {
    val minutes = departure.departureStateInformation?.departureTimeResponseDiff
    if (departureState != DepartureStateEnum.DEPARTURE_DELAYED || minutes == null) return null
    return (departure.departureMillis() + TimeUnit.MINUTES.toMillis(minutes.toLong())).asString()
}

/** Upcoming departures: the soonest first. */
@JvmField
val upcomingFirst: Comparator<DepartureDTO> = compareBy { it.departureTime }

/** Past departures: the latest first. */
@JvmField
val latestFirst: Comparator<DepartureDTO> = compareByDescending { it.departureTime }
