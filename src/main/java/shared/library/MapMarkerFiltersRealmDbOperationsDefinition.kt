package shared.library

import om.a_2
import org.koin.core.scope.Scope
import shared.library.map.domain.MapMarkerFiltersRealmDbOperations

/**
 * Ignores scope and parameters; each call returns a new MapMarkerFiltersRealmDbOperations.
 */
object MapMarkerFiltersRealmDbOperationsDefinition :
    (Scope, a_2) -> MapMarkerFiltersRealmDbOperations {
    override fun invoke(scope: Scope, parameters: a_2): MapMarkerFiltersRealmDbOperations =
        MapMarkerFiltersRealmDbOperations()
}
