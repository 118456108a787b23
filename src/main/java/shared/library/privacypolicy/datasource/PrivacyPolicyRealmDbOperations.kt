/*
 * Runs each Realm privacy policy read and write on Dispatchers.IO through withContext, so callers
 * suspend rather than block their thread. Each result is returned as the Realm helper gives it.
 */
package shared.library.privacypolicy.datasource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import shared.library.privacypolicy.domain.PrivacyPolicy
import shared.library.privacypolicy.domain.PrivacyPolicyUserAgreement

/**
 * The privacy policy's Realm operations, each run on the IO dispatcher.
 */
class PrivacyPolicyRealmDbOperations {
    /**
     * The locale is PrivacyPolicy's primary key, so each locale has at most one stored policy.
     */
    suspend fun getPrivacyPolicy(locale: String): PrivacyPolicy? =
        withContext(Dispatchers.IO) { getPrivacyPolicyFromRealm(locale) }

    suspend fun saveOrUpdatePrivacyPolicy(privacyPolicy: PrivacyPolicy): PrivacyPolicy =
        withContext(Dispatchers.IO) { saveOrUpdatePrivacyPolicyInRealm(privacyPolicy) }

    suspend fun getPrivacyPolicyUserResponse(): PrivacyPolicyUserAgreement? =
        withContext(Dispatchers.IO) { getPrivacyPolicyUserResponseFromRealm() }

    suspend fun setPrivacyPolicyUserAgreement(agreement: PrivacyPolicyUserAgreement): PrivacyPolicyUserAgreement =
        withContext(Dispatchers.IO) { setPrivacyPolicyUserAgreementInRealm(agreement) }
}
