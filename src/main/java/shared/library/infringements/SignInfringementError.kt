/*
 * Sealed error family for failed infringement signing, in which create wraps any throwable as a
 * generic infringements error.
 */
package shared.library.infringements

import shared.library.GenericError
import shared.library.AppError
import shared.library.AppErrorType

sealed class SignInfringementError(

    message: String = defaultMessage
) : AppError(

    errorType = errorType,
    errorMessage = message
){

    companion object {

        /** The family's generic case, for a failure that no case names. */
        fun create(cause: Throwable?): AppError = GenericError(errorType, cause?.message ?: defaultMessage)

        val errorType = AppErrorType.INFRINGEMENTS_ERROR

        /**
         * Falls back here when the cause is null or has no message.
         */
        private const val defaultMessage = "Failed to sign infringement"
    }

}
