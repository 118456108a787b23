package shared.library.privacypolicy.usecase

import datasource.PrivacyPolicyDataSource
import org.koin.core.component.KoinComponent

/**
 * Resolves the [PrivacyPolicyDataSource] from the root Koin scope of [owner].
 */
class GetPrivacyPolicyUseCaseDataSourceProvider(
    private val owner: KoinComponent
) : () -> PrivacyPolicyDataSource {
    /**
     * Koin is queried on every invocation. Nothing is cached here.
     */
    override fun invoke(): PrivacyPolicyDataSource = owner.getKoin().get()
}
