package shared.library.ralmeza.usecase

import app.departure.DepartureStateParser
import shared.library.departureSchedule.domain.DepartureStateEnum

/** The state with this wire text (DepartureStateParser), UNKNOWN when none has it. */
internal fun DepartureStateEnum.Companion.fromStringValue(value: String?): DepartureStateEnum =
    DepartureStateParser.fromStringValue(value ?: "")
