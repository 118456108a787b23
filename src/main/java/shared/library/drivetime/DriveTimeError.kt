/*
 * Sealed base for drive time failures that passes a null type and message. The companion holds the
 * type and failure text.
 */
package shared.library.drivetime

import shared.library.AppError
import shared.library.AppErrorType

sealed class DriveTimeError : AppError(errorType = null, errorMessage = null) {
    companion object {
        val errorType: AppErrorType = AppErrorType.DRIVE_TIME_ERROR
        const val failureMessage: String = "Failed to get drive time data"
    }
}
