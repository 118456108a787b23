package shared.library.privacypolicy.domain

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * A privacy policy text stored per locale, with the remote config version it was saved under.
 */
open class PrivacyPolicy : RealmObject {
    @PrimaryKey
    var locale: String = ""
    var text: String? = null
    var version: Long = -1
}
