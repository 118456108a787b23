package shared.library

import org.koin.core.scope.Scope
import parameters.DefinitionArguments
import remote.RemoteService

internal object RemoteServiceDefinition : (Scope, DefinitionArguments) -> Any {

    /**
     * No dependency is looked up in p1; RemoteService is built directly.
     */
    override fun invoke(p1: Scope, p2: DefinitionArguments) =
        RemoteService()
}
