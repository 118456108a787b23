package unnamed

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class RHStartStopSettingsRequestDao : RealmObject {
    // Fixed key, so only one stored request object exists
    @PrimaryKey
    var id: String = "RHStartStopSettingsRequestDaoSingleObject"
    /**
     * Null until a request is stored; holds the request serialized.
     */
    var serializedRequest: String? = null
}
