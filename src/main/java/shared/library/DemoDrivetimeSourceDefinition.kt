package shared.library

import drivetime.source.DrivetimeSource
import om.a_2
import org.koin.core.scope.Scope

/**
 * Ignores scope and parameters; always builds DrivetimeSource with the fixed argument 0.
 */
object DemoDrivetimeSourceDefinition : (Scope, a_2) -> DrivetimeSource {
    override fun invoke(scope: Scope, parameters: a_2): DrivetimeSource =
        DrivetimeSource(0)
}
