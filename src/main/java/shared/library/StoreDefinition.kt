package shared.library

import org.koin.core.scope.Scope
import parameters.DefinitionArguments
import store.Store

/**
 * Each call creates its own Store; no instance is reused here.
 */
internal object StoreDefinition : (Scope, DefinitionArguments) -> Any {
    override fun invoke(p1: Scope, p2: DefinitionArguments) = Store()
}
