package app.coroutines.resume

import notification.LocalNotification
import notification.LocalNotificationContent
import shared.library.localnotifications.domain.LocalNotificationGroupType
import shared.library.localnotifications.domain.LocalNotificationType
import shared.library.serviceevents.domain.melradex.ServiceNeedListUiModel

/**
 * The dashboard's notification of the equipment's service needs, or null when it has none. Its id
 * is the needs' bookingId, so a changed set of needs is announced again.
 */
fun ServiceNeedListUiModel.toServiceNeedNotification(): LocalNotification? {
    if (melraDex.isEmpty()) return null
    return LocalNotification(
        bookingId.value as String,
        LocalNotificationGroupType.DASHBOARD,
        LocalNotificationContent(LocalNotificationType.SERVICE_NEED, this),
    )
}
