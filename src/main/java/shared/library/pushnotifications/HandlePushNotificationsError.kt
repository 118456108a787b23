/*
 * Sealed base for push-notification handling errors, whose companion holds the shared error type
 * and message.
 */
package shared.library.pushnotifications

import shared.library.AppError
import shared.library.AppErrorType

sealed class HandlePushNotificationsError : AppError(null, null) {
    companion object {
        val errorType = AppErrorType.PUSH_NOTIFICATIONS_ERROR

        val errorMessage = "Failed to handle push notification"
    }
}
