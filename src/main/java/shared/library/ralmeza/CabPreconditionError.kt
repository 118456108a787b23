/*
 * Defines cab precondition errors that all pass the same fixed type and message to AppError, with
 * a case for no selected truck.
 */
package shared.library.ralmeza

import shared.library.AppError
import shared.library.AppErrorType

@Suppress("unused")
sealed class CabPreconditionError : AppError(
    errorType = AppErrorType.CAB_PRECONDITION_ERROR,
    errorMessage = "There is no truck selected"
) {
    object NoTruckSelected : CabPreconditionError()

    /**
     * Holds the type and message used when cab precondition data cannot be fetched.
     */
    internal companion object {
        val errorType = AppErrorType.CAB_PRECONDITION_ERROR
        val failureMessage = "Failed to get cab precondition data"
    }
}
