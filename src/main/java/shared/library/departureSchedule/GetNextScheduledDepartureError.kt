/*
 * Declares the failures of fetching the next scheduled departure. The base fixes the type to
 * DEPARTURE_SCHEDULING_ERROR, so the two cases differ only by message: one for no selected truck,
 * one for a truck lacking an rtc type.
 */
package shared.library.departureSchedule

import shared.library.AppError
import shared.library.AppErrorType

sealed class GetNextScheduledDepartureError(message: String?) :
    AppError(AppErrorType.DEPARTURE_SCHEDULING_ERROR, message) {

    companion object {
        @JvmField
        val ERROR_TYPE = AppErrorType.DEPARTURE_SCHEDULING_ERROR

        @JvmField
        val FAILURE_MESSAGE = "Failed to get next scheduled departure"
    }

    object NoTruckSelected : GetNextScheduledDepartureError("There is no truck selected")

    object NullRtcType : GetNextScheduledDepartureError("The selected truck has a null rtc type")
}
