package notification

import shared.library.localnotifications.domain.LocalNotificationGroupType
import shared.library.localnotifications.domain.LocalNotificationType

/**
 * A notification the app shows inside its own screens (the dashboard's whisper), once per
 * notificationId: LocalNotificationsRepository publishes the ones not yet stored as displayed,
 * highest type priority first.
 */
class LocalNotification internal constructor(
    val notificationId: String,
    val groupType: LocalNotificationGroupType,
    val content: LocalNotificationContent,
) {
    internal val type: LocalNotificationType
        get() = content.type
}

/** What the notification is about (its type) and the model its click opens (data). */
class LocalNotificationContent internal constructor(
    internal val type: LocalNotificationType,
    val data: Any?,
)
