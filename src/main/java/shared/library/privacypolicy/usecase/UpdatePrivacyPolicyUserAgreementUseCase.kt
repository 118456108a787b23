/*
 * Runs updateAgreement on the base use case's scope, passing the given id with an accepted value
 * of true, and returns its Boolean result.
 */
package shared.library.privacypolicy.usecase

import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import shared.library.core.BaseUseCase
import shared.library.privacypolicy.datasource.PrivacyPolicyDataSource

class UpdatePrivacyPolicyUserAgreementUseCase : BaseUseCase(), KoinComponent {
    /**
     * Koin resolves this lazily, on first access rather than at construction.
     */
    val dependency: PrivacyPolicyDataSource by inject()

    suspend fun execute(privacyPolicyId: String): Boolean =
        withContext(scope) { updateAgreement(this, privacyPolicyId, true) }
}
