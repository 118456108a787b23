/*
 * Koin definition for PrivacyPolicyRealmDbOperations, imported as DefaultInstance, which ignores
 * its scope and parameters; since it is registered as a singleton, this runs at most once per
 * container.
 */
package shared.library

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import shared.library.privacypolicy.datasource.PrivacyPolicyRealmDbOperations as DefaultInstance

object DefaultInstanceDefinition : (Scope, ParametersHolder) -> DefaultInstance {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DefaultInstance =
        DefaultInstance()
}
