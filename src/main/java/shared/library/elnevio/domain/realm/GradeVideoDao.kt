/*
 * A Realm-persisted video record, keyed by id, holding its title, viewed flag and staff reference.
 */
package shared.library.elnevio.domain.realm

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class GradeVideoDao() : RealmObject {
    /**
     * As the primary key, each stored object needs a distinct id.
     */
    @PrimaryKey
    var id: String = ""

    var title: String = ""

    var isViewed: Boolean = false

    var externalStaffReference: String = ""
}
