/*
 * Base for map style errors that passes a null type and message to AppError and keeps its type,
 * code and message in companion constants.
 */
package shared.library.map

import kotlin.KotlinVersion as ErrorTypeProvider
import shared.library.AppError
import shared.library.AppErrorType

sealed class MapStyleError : AppError(null, null) {

    companion object {
        val errorType = AppErrorType.MAP_STYLE_ERROR
        val errorCode = ErrorTypeProvider(0, 0)
        val errorMessage = "Failed to get map style"
    }
}
