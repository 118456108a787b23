/*
 * Failures of login with a refresh token; the base lets each subtype choose its AppErrorType,
 * instead of fixing one.
 */
package shared.library.authentication

import shared.library.AppError
import shared.library.AppErrorType

/**
 * Exception that indicates that the login with refresh token failed.
 */
sealed class LoginWithRefreshTokenError(type: AppErrorType, message: String?) :
    AppError(
        errorType = type,
        errorMessage = message
    ) {
    companion object {
        const val errorMessage = "Failed to login with refresh token"
        val errorType = AppErrorType.LOGIN_ERROR
    }

    /**
     * Uses the companion's LOGIN_ERROR type; as an object, it is one shared instance.
     */
    object NullProfile : LoginWithRefreshTokenError(
        type = errorType,
        message = "There is no saved user profile"
    )
}
