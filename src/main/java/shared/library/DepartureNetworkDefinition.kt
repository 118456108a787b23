/*
 * Koin definition function that returns a new DepartureNetworkRepository with no constructor
 * arguments.
 */
package shared.library

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import shared.library.departureSchedule.datasource.DepartureNetworkRepository

internal object DepartureNetworkDefinition : (Scope, ParametersHolder) -> DepartureNetworkRepository {
    /**
     * Scope and parameters are ignored, so nothing is resolved from Koin.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder) =
        DepartureNetworkRepository()
}
