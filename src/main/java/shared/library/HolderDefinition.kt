package shared.library

import org.koin.core.scope.Scope
import parameters.DefinitionArguments
import holder.Holder

/**
 * Holder is built with the constant 1 on every call.
 */
internal object HolderDefinition : (Scope, DefinitionArguments) -> Any {
    override fun invoke(p1: Scope, p2: DefinitionArguments) = Holder(1)
}
