/*
 * Declares the failures of creating a departure, with NoTruckSelected as its only named case. The
 * fromCode function returns a GenericError with ERROR_TYPE and FAILURE_MESSAGE for any code, null
 * included.
 */
package shared.library.departureSchedule

import shared.library.AppError
import shared.library.AppErrorType
import shared.library.GenericError

sealed class CreateDepartureError(type: AppErrorType, message: String) : AppError(type, message) {
    companion object {
        @JvmField
        val ERROR_TYPE = AppErrorType.DEPARTURE_SCHEDULING_ERROR

        @JvmField
        val FAILURE_MESSAGE = "Failed to create departure"

        /** The family's generic error: no server code tells the failures apart. */
        @JvmStatic
        fun fromCode(code: String?): AppError = GenericError(ERROR_TYPE, FAILURE_MESSAGE)
    }

    object NoTruckSelected :
        CreateDepartureError(AppErrorType.DEPARTURE_SCHEDULING_ERROR, "There is no truck selected")
}
