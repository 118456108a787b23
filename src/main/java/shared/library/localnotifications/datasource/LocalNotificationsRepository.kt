/*
 * Drops pending notifications that already have a displayed record in Realm, orders the rest by
 * type priority and publishes them on a shared flow.
 */
package shared.library.localnotifications.datasource

import kotlinx.coroutines.flow.MutableSharedFlow
import notification.LocalNotification as PendingNotification
import shared.library.localnotifications.datasource.LocalNotificationsDataSource as RepositoryContract

abstract class LocalNotificationsRepository : RepositoryContract {
    /**
     * Must be assigned before notifications is collected or a check runs; otherwise lateinit
     * access throws.
     */
    lateinit var notificationsFlow: MutableSharedFlow<List<PendingNotification>>

    /** The notification lists as they are published. */
    val notifications: kotlinx.coroutines.flow.Flow<List<PendingNotification>>
        get() = notificationsFlow

    protected abstract val realmOperations: LocalNotificationsRealmOperations

    // Publishes only the notifications that have not been displayed yet
    open suspend fun checkIfNotificationsShouldBeDisplayed(notifications: ArrayList<PendingNotification>) {
        // Runs one suspending Realm lookup per notification, in input order.
        val undisplayedNotifications = notifications.filterTo(ArrayList()) {
            realmOperations.getDisplayedNotification(it.notificationId) == null
        }
        // Largest priority value comes first, so 2 sorts before 1 and 1 before 0.
        undisplayedNotifications.sortWith(compareByDescending { it.type.priority })
        // tryEmit returns without suspending, so delivery depends on the flow's buffer and
        // subscribers.
        notificationsFlow.tryEmit(undisplayedNotifications.toList())
    }
}
