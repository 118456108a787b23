package shared.library.map

import app.errors.ErrorTypeProvider
import shared.library.AppError
import shared.library.AppErrorType

/**
 * It passes null type and message to AppError, so these values live only in the companion.
 */
sealed class MapStyleError : AppError(type = null, message = null) {

    companion object {
        val errorType = AppErrorType.MAP_STYLE_ERROR
        val errorCode = ErrorTypeProvider(0, 0)
        val errorMessage = "Failed to get map style"
    }
}
