/*
 * Reads and writes the Realm records that mark a notification as displayed, running each call on
 * the IO dispatcher so callers suspend rather than block.
 */
package shared.library.localnotifications.datasource

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import shared.library.localnotifications.domain.LocalNotificationDatabaseModel
import shared.library.realm

class LocalNotificationsRealmOperations {
    suspend fun getDisplayedNotification(notificationId: String): LocalNotificationDatabaseModel? =
        withContext(Dispatchers.IO) {
            // Matches the primary key, so at most one record comes back, and null means the id was
            // never saved.
            realm.query<LocalNotificationDatabaseModel>("notificationId == $0", notificationId)
                .find().firstOrNull()
        }

    suspend fun saveDisplayedNotification(localNotification: LocalNotificationDatabaseModel): LocalNotificationDatabaseModel =
        withContext(Dispatchers.IO) {
            realm.write {
                // UpdatePolicy.ALL overwrites an existing record with the same notificationId
                // instead of failing on the duplicate key.
                copyToRealm(localNotification, UpdatePolicy.ALL)
            }
        }
}
