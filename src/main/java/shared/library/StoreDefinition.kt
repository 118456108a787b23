/*
 * Koin definition function that returns a new Store and ignores the scope and parameters.
 */
package shared.library

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import store.Store

internal object StoreDefinition : (Scope, ParametersHolder) -> Store {
    override fun invoke(p1: Scope, p2: ParametersHolder) = Store()
}
