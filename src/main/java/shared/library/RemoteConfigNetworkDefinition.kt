package shared.library

import org.koin.core.scope.Scope
import parameters.DefinitionArguments
import shared.library.remoteconfig.datasource.RemoteConfigNetworkRepository

/**
 * The scope is unused, so this repository receives no injected collaborators.
 */
internal object RemoteConfigNetworkDefinition : (Scope, DefinitionArguments) -> Any {
    override fun invoke(p1: Scope, p2: DefinitionArguments) =
        RemoteConfigNetworkRepository()
}
