package shared.library.privacypolicy.usecase

import datasource.PrivacyPolicyDataSource
import org.koin.core.component.KoinComponent

/**
 * Resolves the [PrivacyPolicyDataSource] from the root Koin scope of [owner].
 */
class UpdatePrivacyPolicyUserAgreementUseCaseDataSourceProvider(
    private val owner: KoinComponent
) : () -> PrivacyPolicyDataSource {
    /**
     * As with the get-policy provider, Koin is queried on every invocation.
     */
    override fun invoke(): PrivacyPolicyDataSource = owner.getKoin().get()
}
