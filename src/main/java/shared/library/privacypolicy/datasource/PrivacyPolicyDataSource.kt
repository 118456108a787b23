package shared.library.privacypolicy.datasource

import shared.library.privacypolicy.domain.PrivacyPolicyUserAgreement

/**
 * The privacy policy text per locale and the user's agreement to it.
 */
interface PrivacyPolicyDataSource {
    suspend fun getPrivacyPolicy(locale: String): String

    suspend fun getPrivacyPolicyUserAgreement(): PrivacyPolicyUserAgreement?

    suspend fun setPrivacyPolicyUserAgreement(locale: String, accepted: Boolean)
}
