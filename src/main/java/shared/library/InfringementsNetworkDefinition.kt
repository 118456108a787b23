package shared.library

import org.koin.core.scope.Scope
import parameters.DefinitionArguments
import shared.library.infringements.datasource.InfringementsNetworkRepository

/**
 * No argument from p2 reaches the repository constructor.
 */
internal object InfringementsNetworkDefinition : (Scope, DefinitionArguments) -> Any {
    override fun invoke(p1: Scope, p2: DefinitionArguments) =
        InfringementsNetworkRepository()
}
