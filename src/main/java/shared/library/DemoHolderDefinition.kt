/*
 * Koin definition that builds a new RHC400TimersDemoRepository, imported as DemoHolder, and leaves
 * its scope and parameters unused.
 */
package shared.library

import shared.library.tortador.timers.datasource.c400.RHC400TimersDemoRepository as DemoHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DemoHolderDefinition: (Scope, ParametersHolder) -> DemoHolder {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DemoHolder
        = DemoHolder()
}
