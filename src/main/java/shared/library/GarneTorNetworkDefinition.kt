/*
 * Koin definition function that returns a new GarneTorNetworkRepository with no constructor
 * arguments.
 */
package shared.library

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import shared.library.garnetor.datasource.GarneTorNetworkRepository

internal object GarneTorNetworkDefinition : (Scope, ParametersHolder) -> GarneTorNetworkRepository {
    /**
     * Scope and parameters are ignored, so no values reach the constructor.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder) =
        GarneTorNetworkRepository()
}
