/*
 * Koin definition function that returns a new RHC400TimersNetworkRepository with no constructor
 * arguments.
 */
package shared.library

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import shared.library.remoteheater.timers.datasource.c400.RHC400TimersNetworkRepository

internal object RHC400TimersNetworkDefinition : (Scope, ParametersHolder) -> RHC400TimersNetworkRepository {
    /**
     * Scope and parameters are ignored, so nothing is resolved from Koin.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder) =
        RHC400TimersNetworkRepository()
}
