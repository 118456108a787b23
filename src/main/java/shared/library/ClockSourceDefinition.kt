package shared.library

import org.koin.core.scope.Scope
import parameters.DefinitionArguments
import app.time.ClockSource

/**
 * The clock is built without reading the scope or parameters.
 */
internal object ClockSourceDefinition : (Scope, DefinitionArguments) -> Any {
    override fun invoke(p1: Scope, p2: DefinitionArguments) = ClockSource()
}
