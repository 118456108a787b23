/*
 * Koin definition function that returns a new PrivacyPolicyNetworkRepository with no constructor
 * arguments.
 */
package shared.library

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import shared.library.privacypolicy.datasource.PrivacyPolicyNetworkRepository

internal object PrivacyPolicyNetworkDefinition : (Scope, ParametersHolder) -> PrivacyPolicyNetworkRepository {
    /**
     * Scope and parameters are ignored, so nothing is resolved from Koin.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder) =
        PrivacyPolicyNetworkRepository()
}
