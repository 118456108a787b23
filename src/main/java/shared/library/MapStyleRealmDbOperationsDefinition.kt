/*
 * Koin definition that ignores its scope and parameters and builds a MapStyleRealmDbOperations; as
 * a registered singleton, it runs at most once per container.
 */
package shared.library

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import shared.library.map.domain.MapStyleRealmDbOperations

object MapStyleRealmDbOperationsDefinition :
    (Scope, ParametersHolder) -> MapStyleRealmDbOperations {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MapStyleRealmDbOperations =
        MapStyleRealmDbOperations()
}
