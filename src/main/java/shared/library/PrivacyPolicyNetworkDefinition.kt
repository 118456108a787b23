package shared.library

import org.koin.core.scope.Scope
import parameters.DefinitionArguments
import shared.library.privacypolicy.datasource.PrivacyPolicyNetworkRepository

/**
 * A new repository comes back on each call, with no arguments passed.
 */
internal object PrivacyPolicyNetworkDefinition : (Scope, DefinitionArguments) -> Any {
    override fun invoke(p1: Scope, p2: DefinitionArguments) =
        PrivacyPolicyNetworkRepository()
}
