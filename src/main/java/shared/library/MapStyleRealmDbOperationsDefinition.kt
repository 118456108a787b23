package shared.library

import om.a_2
import org.koin.core.scope.Scope
import shared.library.map.domain.MapStyleRealmDbOperations

/**
 * Ignores scope and parameters; each call returns a new MapStyleRealmDbOperations.
 */
object MapStyleRealmDbOperationsDefinition :
    (Scope, a_2) -> MapStyleRealmDbOperations {
    override fun invoke(scope: Scope, parameters: a_2): MapStyleRealmDbOperations =
        MapStyleRealmDbOperations()
}
