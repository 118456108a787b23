/*
 * Koin definition function that returns a new DeviceRegistry and leaves the scope and parameters
 * unused.
 */
package shared.library

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import analytics.DeviceRegistry

internal object DeviceRegistryDefinition : (Scope, ParametersHolder) -> DeviceRegistry {
    override fun invoke(p1: Scope, p2: ParametersHolder) = DeviceRegistry()
}
