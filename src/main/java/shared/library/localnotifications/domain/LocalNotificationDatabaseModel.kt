/*
 * A Realm object whose only field, the primary-key notificationId, records that a notification was
 * displayed.
 */
package shared.library.localnotifications.domain

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class LocalNotificationDatabaseModel : RealmObject {
    @PrimaryKey
    var notificationId: String? = null
}
