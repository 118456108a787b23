/*
 * Koin definition function that returns a new ElneVioNetworkRepository with no constructor
 * arguments.
 */
package shared.library

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import shared.library.elnevio.datasource.ElneVioNetworkRepository

internal object ElneVioNetworkDefinition : (Scope, ParametersHolder) -> ElneVioNetworkRepository {
    /**
     * Scope and parameters are ignored, so no values reach the constructor.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder) =
        ElneVioNetworkRepository()
}
