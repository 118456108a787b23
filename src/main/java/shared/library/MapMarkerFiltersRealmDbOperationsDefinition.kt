/*
 * Koin definition that ignores its scope and parameters and builds a
 * MapMarkerFiltersRealmDbOperations; because DatabaseModuleDeclaration registers it as a
 * singleton, it runs at most once per container.
 */
package shared.library

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import shared.library.map.domain.MapMarkerFiltersRealmDbOperations

object MapMarkerFiltersRealmDbOperationsDefinition :
    (Scope, ParametersHolder) -> MapMarkerFiltersRealmDbOperations {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MapMarkerFiltersRealmDbOperations =
        MapMarkerFiltersRealmDbOperations()
}
