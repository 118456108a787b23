/*
 * Saves a privacy policy to Realm within one write transaction.
 */
package shared.library.privacypolicy.datasource

import io.realm.kotlin.UpdatePolicy
import shared.library.RealmOperations
import shared.library.privacypolicy.domain.PrivacyPolicy

/**
 * UpdatePolicy.ALL overwrites a stored object sharing its primary key instead of failing.
 */
public suspend fun saveOrUpdatePrivacyPolicyInRealm(privacyPolicy: PrivacyPolicy): PrivacyPolicy = RealmOperations.getRealm().write { copyToRealm(privacyPolicy, UpdatePolicy.ALL) }
