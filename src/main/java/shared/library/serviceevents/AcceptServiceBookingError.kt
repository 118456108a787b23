/*
 * Error family for a failed booking acceptance; it names no cases and gives AppError a null type
 * and message.
 */
package shared.library.serviceevents

import shared.library.AppError
import shared.library.AppErrorType

sealed class AcceptServiceBookingError() : AppError(
    errorType = null,
    errorMessage = null
) {
    companion object {
        private const val MESSAGE = "Failed to accept service booking"
        private val ERROR_TYPE = AppErrorType.SERVICE_BOOKINGS_ERROR
    }
}
