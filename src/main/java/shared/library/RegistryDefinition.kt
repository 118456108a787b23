package shared.library

import org.koin.core.scope.Scope
import parameters.DefinitionArguments
import registry.Registry

/**
 * A new Registry is returned on every call; p1 and p2 are unused.
 */
internal object RegistryDefinition : (Scope, DefinitionArguments) -> Any {
    override fun invoke(p1: Scope, p2: DefinitionArguments) = Registry()
}
