/*
 * Saves a user's privacy policy agreement to Realm in one write transaction.
 */
package shared.library.privacypolicy.datasource

import io.realm.kotlin.UpdatePolicy
import shared.library.RealmOperations
import shared.library.privacypolicy.domain.PrivacyPolicyUserAgreement

public suspend fun setPrivacyPolicyUserAgreementInRealm(privacyPolicyUserAgreement: PrivacyPolicyUserAgreement): PrivacyPolicyUserAgreement = RealmOperations.getRealm().write {
    // UpdatePolicy.ALL overwrites a stored agreement with the same primary key instead of
    // rejecting it as a duplicate.
    this.copyToRealm(privacyPolicyUserAgreement, UpdatePolicy.ALL)
}
