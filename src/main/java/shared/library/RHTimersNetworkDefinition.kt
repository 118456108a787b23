/*
 * Koin definition function that returns a new RHTimersNetworkRepository with no constructor
 * arguments.
 */
package shared.library

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import shared.library.remoteheater.timers.datasource.nonC400.RHTimersNetworkRepository

internal object RHTimersNetworkDefinition : (Scope, ParametersHolder) -> RHTimersNetworkRepository {
    /**
     * Scope and parameters are ignored, so nothing is resolved from Koin.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder) =
        RHTimersNetworkRepository()
}
