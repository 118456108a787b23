package shared.library.bottombarbadge.datasource

import app.badge.BadgeNotificationModel
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The dashboard tab's badge (Koin key): the open service-event notifications, whether any is
 * still untapped, and the taps stored in Realm.
 */
interface BottomBarBadgeDataSource {
    var notifications: List<BadgeNotificationModel>

    /** true while any notification is still untapped. */
    var badgeState: MutableSharedFlow<Boolean>

    /** Stores a tap on the notification and recomputes the badge. */
    suspend fun markBadgeNotificationEventCompleted(badgeNotificationId: String)

    suspend fun isBadgeNotificationCompleted(badgeNotificationId: String): Boolean

    /** Recomputes the badge for the current notifications. */
    suspend fun saveNotifications()
}
