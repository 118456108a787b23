/*
 * Looks up and stores badge-notification records in the shared Realm, switching to the IO
 * dispatcher so callers can suspend without blocking their own thread.
 */
package shared.library.bottombarbadge.datasource

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import shared.library.RealmOperations
import shared.library.bottombarbadge.domain.BadgeNotificationDatabaseModel

class BottomBarBadgeRealmOperations {
    suspend fun getBadgeNotification(badgeNotificationId: String): BadgeNotificationDatabaseModel? {
        return withContext(Dispatchers.IO) {
            val realm = RealmOperations.getRealm()
            // The id is bound through the $0 placeholder, not spliced into the query text; the
            // first match is copied out unmanaged, otherwise null.
            realm.query<BadgeNotificationDatabaseModel>("badgeNotificationId == $0", badgeNotificationId)
                .find()
                .firstOrNull()
                ?.let { realm.copyFromRealm(it) }
        }
    }

    suspend fun saveBadgeNotification(badgeNotification: BadgeNotificationDatabaseModel): BadgeNotificationDatabaseModel {
        return withContext(Dispatchers.IO) {
            RealmOperations.getRealm().write {
                // UpdatePolicy.ALL overwrites an existing object with the same primary key instead
                // of failing; the managed result is returned.
                copyToRealm(badgeNotification, UpdatePolicy.ALL)
            }
        }
    }
}
