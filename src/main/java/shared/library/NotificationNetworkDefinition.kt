/*
 * Koin definition function that returns a new NotificationNetworkRepository with no constructor
 * arguments.
 */
package shared.library

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import shared.library.pushnotifications.datasource.NotificationNetworkRepository

internal object NotificationNetworkDefinition : (Scope, ParametersHolder) -> NotificationNetworkRepository {
    /**
     * Scope and parameters are ignored, so nothing is resolved from Koin.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder) =
        NotificationNetworkRepository()
}
