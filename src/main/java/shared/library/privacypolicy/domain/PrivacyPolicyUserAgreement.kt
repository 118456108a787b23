/*
 * Realm-stored record, one per user id as primary key, of privacy policy acceptance, its date and
 * accepted version.
 */
package shared.library.privacypolicy.domain

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class PrivacyPolicyUserAgreement : RealmObject {
    @PrimaryKey
    var userId: String? = null
    var isPrivacyPolicyAccepted: Boolean? = null
    var date: Long? = null
    /**
     * Non-nullable, so a new record holds -1 here instead of null.
     */
    var acceptedVersion: Long = -1
}
