package shared.library

import org.koin.core.scope.Scope
import parameters.DefinitionArguments
import shared.library.garnetor.datasource.GarneTorNetworkRepository

/**
 * Both inputs are ignored; invoke only constructs the repository.
 */
internal object GarneTorNetworkDefinition : (Scope, DefinitionArguments) -> Any {
    override fun invoke(p1: Scope, p2: DefinitionArguments) =
        GarneTorNetworkRepository()
}
