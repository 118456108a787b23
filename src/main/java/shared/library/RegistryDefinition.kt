/*
 * Koin definition function that returns a new Registry and leaves the scope and parameters unused.
 */
package shared.library

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import registry.Registry

internal object RegistryDefinition : (Scope, ParametersHolder) -> Registry {
    override fun invoke(p1: Scope, p2: ParametersHolder) = Registry()
}
