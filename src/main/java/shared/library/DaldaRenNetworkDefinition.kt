/*
 * Koin definition function that returns a new DaldaRenNetworkRepository with no constructor
 * arguments.
 */
package shared.library

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import shared.library.daldaren.datasource.DaldaRenNetworkRepository

internal object DaldaRenNetworkDefinition : (Scope, ParametersHolder) -> DaldaRenNetworkRepository {
    /**
     * Scope and parameters are ignored, so callers cannot pass values in.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder) =
        DaldaRenNetworkRepository()
}
