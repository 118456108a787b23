/*
 * Tracks whether the bottom-bar badge should show, keeping it on while any held notification is
 * not yet completed. Marking a notification completed saves its id through realmOperations and
 * then rechecks every notification. saveNotifications runs the same recheck.
 */
package shared.library.bottombarbadge.datasource

import app.badge.BadgeNotificationModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import shared.library.bottombarbadge.domain.BadgeNotificationDatabaseModel

abstract class BottomBarBadgeRepository : BottomBarBadgeDataSource {

    override var notifications: List<BadgeNotificationModel> = listOf()

    override var badgeState: MutableSharedFlow<Boolean> = MutableStateFlow(false)

    override suspend fun markBadgeNotificationEventCompleted(badgeNotificationId: String) {
        val model = BadgeNotificationDatabaseModel()
        model.badgeNotificationId = badgeNotificationId
        (this as BottomBarBadgeNetworkRepository).realmOperations.saveBadgeNotification(model)
        checkIfNotificationsShouldDisplayBadge()
    }

    abstract override suspend fun isBadgeNotificationCompleted(badgeNotificationId: String): Boolean

    private suspend fun checkIfNotificationsShouldDisplayBadge() {
        // An empty list emits false without asking about completion.
        if (notifications.isEmpty()) {
            badgeState.tryEmit(false)
            return
        }
        // Emits true at the first uncompleted notification and stops. For example, ids a
        // (completed) then b (not completed) give true once b is checked.
        notifications.forEach { notification ->
            if (!isBadgeNotificationCompleted(notification.badgeNotificationId)) {
                badgeState.tryEmit(true)
                return
            }
        }
        badgeState.tryEmit(false)
    }

    override suspend fun saveNotifications() = checkIfNotificationsShouldDisplayBadge()
}
