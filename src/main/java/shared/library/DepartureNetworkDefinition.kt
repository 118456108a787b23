package shared.library

import org.koin.core.scope.Scope
import parameters.DefinitionArguments
import shared.library.departureSchedule.datasource.DepartureNetworkRepository

/**
 * Nothing is read from the scope before constructing the repository.
 */
internal object DepartureNetworkDefinition : (Scope, DefinitionArguments) -> Any {
    override fun invoke(p1: Scope, p2: DefinitionArguments) =
        DepartureNetworkRepository()
}
