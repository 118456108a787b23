/*
 * Local-notification failures share a single error code, error type and message, stored as static
 * fields on an AppError base that only subclasses can construct.
 */
package shared.library.localnotifications

import kotlin.KotlinVersion as ErrorCode
import shared.library.AppError
import shared.library.AppErrorType

internal abstract class LocalNotificationError protected constructor() : AppError(null, null) {
    companion object {
        @JvmField
        val errorCode = ErrorCode(28, 0)

        @JvmField
        val errorType = AppErrorType.LOCAL_NOTIFICATION_ERROR

        @JvmField
        val errorMessage = "Failed to mark local notification as displayed"
    }
}
