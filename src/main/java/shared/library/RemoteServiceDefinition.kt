/*
 * Koin definition function whose result type, imported under the alias RemoteService, is
 * MapMarkersDataSource.
 */
package shared.library

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import shared.library.map.datasource.MapMarkersDataSource as RemoteService

internal object RemoteServiceDefinition : (Scope, ParametersHolder) -> RemoteService {

    /**
     * Builds the instance with no arguments and ignores the scope and parameters.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder) =
        RemoteService()
}
