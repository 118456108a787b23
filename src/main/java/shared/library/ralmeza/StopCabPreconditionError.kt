package shared.library.ralmeza

import shared.library.AppError
import shared.library.AppErrorType
import shared.library.GenericError

/**
 * Subclasses pass their own type and message. The companion failure text names a failed stop, not
 * a start.
 */
@Suppress("unused")
sealed class StopCabPreconditionError(type: AppErrorType?, message: String?) : AppError(type, message) {
    object NoTruckSelected : StopCabPreconditionError(
        type = AppErrorType.CAB_PRECONDITION_ERROR,
        message = "There is no truck selected"
    )

    internal companion object {
        val errorType = AppErrorType.CAB_PRECONDITION_ERROR
        val failureMessage = "Failed to stop cab precondition"

        /** The failure the vehicle tab reports when a stop request fails, whatever its cause. */
        fun create(cause: Throwable?): AppError = GenericError(errorType, failureMessage)
    }
}
