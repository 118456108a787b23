/*
 * Declares the failures of cancelling a departure as a sealed family whose cases all carry
 * DEPARTURE_SCHEDULING_ERROR. The from function builds a GenericError with the cause's message, or
 * with FAILURE_MESSAGE when the cause or its message is null.
 */
package shared.library.departureSchedule

import shared.library.AppError
import shared.library.AppErrorType
import shared.library.GenericError

sealed class CancelDepartureError(type: AppErrorType, message: String) : AppError(type, message) {
    companion object {
        @JvmField
        val ERROR_TYPE = AppErrorType.DEPARTURE_SCHEDULING_ERROR

        @JvmField
        val FAILURE_MESSAGE = "Failed to cancel departure"

        /** The family's generic case, for a failure that no case names. */
        fun from(cause: Throwable?): AppError = GenericError(ERROR_TYPE, cause?.message ?: FAILURE_MESSAGE)
    }

    object NoTruckSelected :
        CancelDepartureError(AppErrorType.DEPARTURE_SCHEDULING_ERROR, "There is no truck selected")
}
