/*
 * Realm record holding one app tour's step strings and finished flag.
 */
package shared.library.apptour.domain.realm

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class AppTourDao : RealmObject {
    /**
     * As the primary key, this lets Realm keep at most one record per version.
     */
    @PrimaryKey
    var tourVersion: Int = 1
    var steps: RealmList<String> = realmListOf()
    var isTourFinished: Boolean = false
}
