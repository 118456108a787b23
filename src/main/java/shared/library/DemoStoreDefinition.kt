/*
 * Koin definition that builds a new RHTimersDemoRepository, imported as DemoStore, and leaves its
 * scope and parameters unused.
 */
package shared.library

import shared.library.tortador.timers.datasource.nonC400.RHTimersDemoRepository as DemoStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DemoStoreDefinition: (Scope, ParametersHolder) -> DemoStore {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DemoStore
        = DemoStore()
}
