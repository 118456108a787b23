package shared.library

import org.koin.core.scope.Scope
import parameters.DefinitionArguments
import shared.library.serviceevents.datasource.ServiceBookingsNetworkRepository

/**
 * Neither argument is read; each call builds a new repository instance.
 */
internal object ServiceBookingsDefinition : (Scope, DefinitionArguments) -> Any {
    override fun invoke(p1: Scope, p2: DefinitionArguments) = ServiceBookingsNetworkRepository()
}
