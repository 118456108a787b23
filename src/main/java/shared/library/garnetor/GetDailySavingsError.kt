/*
 * Declares the sealed base error for loading daily savings, with its shared error code, type and
 * message kept in the companion.
 */
package shared.library.garnetor

import errorcodes.AppErrorCode
import shared.library.AppError
import shared.library.AppErrorType

sealed class GetDailySavingsError : AppError(null, null) {
    companion object {
        val errorCode = AppErrorCode(29, 0)
        val errorType = AppErrorType.DAILY_SAVINGS_ERROR
        const val errorMessage = "Failed to get daily savings"
    }
}
