package shared.library.bottombarbadge.datasource

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class BottomBarBadgeNetworkRepository : BottomBarBadgeRepository() {
    val realmOperations: BottomBarBadgeRealmOperations

    /**
     * Any stored record for the id counts as tapped.
     */
    override suspend fun isBadgeNotificationCompleted(badgeNotificationId: String): Boolean {
        return realmOperations.getBadgeNotification(badgeNotificationId) != null
    }

    init {
        notifications = emptyList()
        // With no replay, one extra slot and DROP_OLDEST, emit never suspends and only the newest
        // pending state is kept.
        badgeState = MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
        realmOperations = BottomBarBadgeRealmOperations()
    }
}
