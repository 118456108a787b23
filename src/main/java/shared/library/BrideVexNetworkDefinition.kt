/*
 * Koin definition function that supplies a BrideVexNetworkRepository, built without any
 * constructor arguments.
 */
package shared.library

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import shared.library.brideVex.datasource.BrideVexNetworkRepository

/**
 * Builds a new repository on each call.
 */
internal object BrideVexNetworkDefinition : (Scope, ParametersHolder) -> BrideVexNetworkRepository {
    /**
     * The scope and parameters go unused, so nothing is resolved from the container.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder) =
        BrideVexNetworkRepository()
}
