/*
 * Defines the errors for loading infringement details: one named case for a null or blank
 * description, and a factory that wraps any other failure as a generic error.
 */
package shared.library.infringements

import shared.library.GenericError
import shared.library.AppError
import shared.library.AppErrorType

sealed class GetInfringementDetailsError(

    error : AppErrorType = errorType,
    message : String = defaultMessage

) : AppError(error, message) {

    class FailedToGetInfringementDetails : GetInfringementDetailsError(

        error = errorType,
        message = "Infringement description null or blank"

    )

    companion object {

        /** The family's generic case, for a failure that no case names. */
        fun create(cause: Throwable?): AppError = GenericError(errorType, cause?.message ?: defaultMessage)

        val errorType = AppErrorType.INFRINGEMENTS_ERROR

        /**
         * Used by create when the cause is null or its message is null.
         */
        private const val defaultMessage = "Failed to get infringement details"
    }
}
