package shared.library.ralmeza

import shared.library.AppError
import shared.library.AppErrorType
import shared.library.GenericError

/**
 * Subclasses pass their own type and message. NoTruckSelected uses the shared cab precondition
 * type.
 */
@Suppress("unused")
sealed class StartCabPreconditionError(type: AppErrorType?, message: String?) : AppError(type, message) {
    object NoTruckSelected : StartCabPreconditionError(
        type = AppErrorType.CAB_PRECONDITION_ERROR,
        message = "There is no truck selected"
    )

    internal companion object {
        val errorType = AppErrorType.CAB_PRECONDITION_ERROR
        val failureMessage = "Failed to start cab precondition"

        /** The failure the vehicle tab reports when a start request fails, whatever its cause. */
        fun create(cause: Throwable?): AppError = GenericError(errorType, failureMessage)
    }
}
