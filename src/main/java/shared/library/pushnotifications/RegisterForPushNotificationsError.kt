/*
 * Sealed base for push-notification registration errors, whose companion holds the shared error
 * type and fixed message.
 */
package shared.library.pushnotifications

import shared.library.AppError
import shared.library.AppErrorType

sealed class RegisterForPushNotificationsError : AppError(null, null) {
    companion object {
        val errorType = AppErrorType.PUSH_NOTIFICATIONS_ERROR

        val errorMessage = "Failed to register for push notifications"
    }
}
