/*
 * Koin definition that ignores its scope and parameters and returns a new DrivetimeSource built
 * with the fixed argument 0.
 */
package shared.library

import drivetime.source.DrivetimeSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DemoDrivetimeSourceDefinition : (Scope, ParametersHolder) -> DrivetimeSource {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DrivetimeSource =
        DrivetimeSource(0)
}
