package shared.library

import org.koin.core.scope.Scope
import parameters.DefinitionArguments
import shared.library.pushnotifications.datasource.NotificationNetworkRepository

/**
 * Each invocation yields an independent repository; the arguments are discarded.
 */
internal object NotificationNetworkDefinition : (Scope, DefinitionArguments) -> Any {
    override fun invoke(p1: Scope, p2: DefinitionArguments) =
        NotificationNetworkRepository()
}
