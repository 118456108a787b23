package shared.library

import org.koin.core.scope.Scope
import parameters.DefinitionArguments
import shared.library.ralmeza.datasource.RalmeZaNetworkRepository

/**
 * The scope and parameters are ignored; a new repository is created.
 */
internal object RalmeZaNetworkDefinition : (Scope, DefinitionArguments) -> Any {
    override fun invoke(p1: Scope, p2: DefinitionArguments) =
        RalmeZaNetworkRepository()
}
