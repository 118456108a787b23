/*
 * Declares the failures of fetching scheduled departures, with NoTruckSelected as this family's
 * own case under DEPARTURE_SCHEDULING_ERROR.
 */
package shared.library.departureSchedule

import shared.library.AppError
import shared.library.AppErrorType

sealed class GetScheduledDeparturesError(type: AppErrorType, message: String) :
    AppError(type, message) {

    companion object {
        @JvmField
        val ERROR_TYPE = AppErrorType.DEPARTURE_SCHEDULING_ERROR

        @JvmField
        val FAILURE_MESSAGE = "Failed to get scheduled departures"
    }

    object NoTruckSelected :
        GetScheduledDeparturesError(AppErrorType.DEPARTURE_SCHEDULING_ERROR, "There is no selected truck")

    /**
     * This object is nested here but subclasses GetNextScheduledDepartureError, so a when over
     * GetScheduledDeparturesError never matches it.
     */
    object NullRtcType : GetNextScheduledDepartureError("The selected truck has a null rtc type")
}
