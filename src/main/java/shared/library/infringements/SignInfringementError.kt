package shared.library.infringements

import shared.library.AppError
import shared.library.AppErrorType

/**
 * Always INFRINGEMENTS_ERROR, so sign failures are told apart by subclass or message.
 */
sealed class SignInfringementError(

    message: String = defaultMessage
) : AppError(

    errorType = errorType,
    errorMessage = message
){

    companion object {

        val errorType = AppErrorType.INFRINGEMENTS_ERROR

        private const val defaultMessage = "Failed to sign infringement"
    }

}
