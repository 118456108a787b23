/*
 * Realm object recording a completed badge notification, keyed by its id as primary key.
 */
package shared.library.bottombarbadge.domain

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class BadgeNotificationDatabaseModel() : RealmObject {

    @PrimaryKey
    var badgeNotificationId: String? = null
}
