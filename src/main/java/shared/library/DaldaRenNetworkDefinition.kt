package shared.library

import org.koin.core.scope.Scope
import parameters.DefinitionArguments
import shared.library.daldaren.datasource.DaldaRenNetworkRepository

/**
 * The repository takes no arguments, so p2 is never read.
 */
internal object DaldaRenNetworkDefinition : (Scope, DefinitionArguments) -> Any {
    override fun invoke(p1: Scope, p2: DefinitionArguments) =
        DaldaRenNetworkRepository()
}
