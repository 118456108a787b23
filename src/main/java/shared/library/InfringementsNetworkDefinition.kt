/*
 * Koin definition function that returns a new InfringementsNetworkRepository with no constructor
 * arguments.
 */
package shared.library

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import shared.library.infringements.datasource.InfringementsNetworkRepository

internal object InfringementsNetworkDefinition : (Scope, ParametersHolder) -> InfringementsNetworkRepository {
    /**
     * Scope and parameters are ignored, so nothing is resolved from Koin.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder) =
        InfringementsNetworkRepository()
}
