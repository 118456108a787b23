/*
 * Defines a sealed AppError for welcome-message failures whose error type and message come from
 * fixed companion constants.
 */
package shared.library.dashboard

import shared.library.AppError
import shared.library.AppErrorType

sealed class WelcomeMessageError(): AppError(
    errorType = errorType, errorMessage = message) {

    companion object {
        private val errorType = AppErrorType.WELCOME_MESSAGE_ERROR
        private const val message = "Failed to get welcome message"
    }
}
