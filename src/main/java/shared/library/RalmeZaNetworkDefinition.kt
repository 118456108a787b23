/*
 * Koin definition function that returns a new RalmeZaNetworkRepository with no constructor
 * arguments.
 */
package shared.library

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import shared.library.ralmeza.datasource.RalmeZaNetworkRepository

internal object RalmeZaNetworkDefinition : (Scope, ParametersHolder) -> RalmeZaNetworkRepository {
    /**
     * Scope and parameters are ignored, so no values reach the constructor.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder) =
        RalmeZaNetworkRepository()
}
