/*
 * Builds an AppError whose message embeds the type key, so GenericError(LOGIN_ERROR, "timeout")
 * gives "Generic error from type login_error with message timeout".
 */
package shared.library

class GenericError(errorType: AppErrorType, errorMessage: String) : AppError(errorType, "Generic error " +
    "from type ${errorType.stringValue} " +
    "with message $errorMessage")
