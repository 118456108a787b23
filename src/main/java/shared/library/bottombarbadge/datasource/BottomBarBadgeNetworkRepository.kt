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
        // With one value replayed to later collectors, one extra slot and DROP_OLDEST, emit never suspends and the newest
        // pending state is kept.
        badgeState = MutableSharedFlow(replay = 1, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
        realmOperations = BottomBarBadgeRealmOperations()
    }
}
