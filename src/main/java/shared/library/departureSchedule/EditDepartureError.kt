package shared.library.departureSchedule

import shared.library.AppError
import shared.library.AppErrorType
import shared.library.GenericError

/**
 * AppError gets a null type and message; the companion values are not passed on.
 */
sealed class EditDepartureError : AppError(null, null) {
    companion object {
        @JvmField
        val ERROR_TYPE = AppErrorType.DEPARTURE_SCHEDULING_ERROR

        @JvmField
        val FAILURE_MESSAGE = "Failed to edit departure"

        /** The family's generic error, with the cause's message when there is one. */
        @JvmStatic
        fun create(cause: Throwable?): AppError = GenericError(ERROR_TYPE, cause?.message ?: FAILURE_MESSAGE)
    }
}
