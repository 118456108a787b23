/*
 * Logout failures, each passed to AppError as LOGOUT_ERROR with its own message.
 */
package shared.library.authentication

import shared.library.AppError
import shared.library.AppErrorType

/**
 * Exception that indicates that the logout failed.
 */
sealed class LogoutError(message: String?) :
    AppError(
        errorType = AppErrorType.LOGOUT_ERROR,
        errorMessage = message
    ) {
    companion object {
        const val errorMessage = "Failed to logout"
        val errorType = AppErrorType.LOGOUT_ERROR
    }

    /**
     * The code is only put into the message text; unlike CiamLoginError.AuthRequestError, it is
     * not kept as a property.
     */
    class AuthConfigurationNotFound(errorCode: Int) : LogoutError("Could not fetch keycloak auth configuration $errorCode")

    /**
     * Passes a null message, so only its type identifies it; being a class, each use builds a new
     * instance.
     */
    class EndSessionRequestError : LogoutError(
        message = null
    )

    object NetworkError : LogoutError("There was a network error while logging out")

    object NullSessionId : LogoutError("Session id is null")

    object RedirectUriNotFound : LogoutError("Redirect uri is not specified")

    object WebViewCannotBePresented : LogoutError("Error presenting logout webview")
}
