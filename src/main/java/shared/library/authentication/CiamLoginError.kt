/*
 * Closed set of CIAM-token login failures, each passed to AppError as LOGIN_ERROR with its own
 * message. Failures without data are singleton objects. Failures that carry data are classes, so
 * each one is a new instance.
 */
package shared.library.authentication

import shared.library.AppError
import shared.library.AppErrorType

/**
 * Exception that indicates that the login with Ciam tokens failed.
 */
sealed class CiamLoginError(message: String?) :
    AppError(
        errorType = AppErrorType.LOGIN_ERROR,
        errorMessage = message
    ) {
    /**
     * None of the subtypes below passes the companion errorMessage to AppError; each supplies its
     * own text.
     */
    companion object {
        const val errorMessage = "Failed to login with ciam tokens"
        val errorType = AppErrorType.LOGIN_ERROR
    }

    object ExpiredTokens : CiamLoginError("Could not refresh tokens")

    /**
     * The message comes straight from the caller and may be null.
     */
    class AuthConfigurationNotFound(message: String?) : CiamLoginError(message)

    /**
     * The code stays readable as a property and is also put into the text; for example, 401 gives
     * "Keycloak auth request returned error code 401".
     */
    class AuthRequestError(val errorCode: Int) : CiamLoginError("Keycloak auth request returned error code $errorCode")

    object NoCompanyAssociated : CiamLoginError("User has no associated company")

    object NullTokens : CiamLoginError("Tokens are null in the auth response")

    object NullProfile : CiamLoginError("There is no saved user profile")

    object NetworkError : CiamLoginError("Login failed with a network error")

    object RetryTokensFetchTimeout : CiamLoginError("Retry token fetch resulted in time out")

    object RedirectUriNotFound : CiamLoginError("Redirect uri is not specified")

    object WebViewCannotBePresented : CiamLoginError("Error presenting login webview")
}
