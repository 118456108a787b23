/*
 * Defines cab precondition status errors whose base passes a null type and message to AppError.
 */
package shared.library.ralmeza

import shared.library.AppError
import shared.library.AppErrorType

@Suppress("unused")
sealed class CabPreconditionStatusError : AppError(null, null) {
    object NoTruckSelected : CabPreconditionError()

    /**
     * Supplies the error type and message used when a status request fails.
     */
    internal companion object {
        val errorType = AppErrorType.CAB_PRECONDITION_ERROR
        val failureMessage = "Failed to get cab precondition status"
    }
}
