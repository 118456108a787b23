/*
 * Sealed base for assistance errors that passes nulls to AppError; its companion holds the shared
 * type and message.
 */
package shared.library.assistance

import shared.library.AppError
import shared.library.AppErrorType

sealed class AssistanceError : AppError(null, null) {
    companion object {
        val errorType2: AppErrorType = AppErrorType.ASSISTANCE_ERROR
        val message: String = "Failed to get assistance data"
    }
}
