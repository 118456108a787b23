package shared.library.authentication

import shared.library.AppError
import shared.library.AppErrorType

/**
 * Exception that indicates that the login in demo mode failed.
 */
sealed class LoginDemoModeError : AppError(
    errorType = AppErrorType.LOGIN_ERROR,
    errorMessage = errorMessage
) {
    /**
     * The constructor takes no arguments, so every subclass gets errorMessage and LOGIN_ERROR.
     */
    companion object {
        const val errorMessage = "Failed to login in demo mode"
        val errorType = AppErrorType.LOGIN_ERROR
    }
}
