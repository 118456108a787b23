/*
 * Koin definition function that returns a new RHStartStopNetworkRepository with no constructor
 * arguments.
 */
package shared.library

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import shared.library.tortador.startstop.datasource.RHStartStopNetworkRepository

internal object RHStartStopNetworkDefinition : (Scope, ParametersHolder) -> RHStartStopNetworkRepository {
    /**
     * Scope and parameters are ignored, so nothing is resolved from Koin.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder) =
        RHStartStopNetworkRepository()
}
