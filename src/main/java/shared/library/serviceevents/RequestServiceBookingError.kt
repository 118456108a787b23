/*
 * Errors for a failed service booking request, where every case gets SERVICE_BOOKINGS_ERROR
 * through the superclass constructor and differs only by message, and from covers failures outside
 * the named cases.
 */
package shared.library.serviceevents

import shared.library.AppError
import shared.library.AppErrorType
import shared.library.GenericError

sealed class RequestServiceBookingError(
    message: String
) : AppError(
    errorType = ERROR_TYPE,
    errorMessage = message
) {
    object NoTruckSelected : RequestServiceBookingError(
        message = "There is no truck selected"
    )

    object NoTrailerSelected : RequestServiceBookingError(
        message = "There is no trailer selected"
    )

    object InvalidEquipmentType : RequestServiceBookingError(
        message = "Invalid equipment type"
    )

    companion object {
        /**
         * Default text used by from when the cause is null or carries no message.
         */
        private const val MESSAGE = "Failed to request service booking"
        private val ERROR_TYPE = AppErrorType.SERVICE_BOOKINGS_ERROR

        /** The family's generic case, for a failed request that no case names. */
        fun from(cause: Throwable?): AppError = GenericError(ERROR_TYPE, cause?.message ?: MESSAGE)
    }
}
