package shared.library

import org.koin.core.scope.Scope
import parameters.DefinitionArguments
import timeouts.TimeoutConfig

/**
 * TimeoutConfig always gets 1 here, regardless of definition arguments.
 */
internal object TimeoutConfigDefinition : (Scope, DefinitionArguments) -> Any {
    override fun invoke(p1: Scope, p2: DefinitionArguments) = TimeoutConfig(1)
}
