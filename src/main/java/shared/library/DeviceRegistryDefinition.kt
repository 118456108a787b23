package shared.library

import org.koin.core.scope.Scope
import parameters.DefinitionArguments
import device.DeviceRegistry

/**
 * A new DeviceRegistry is returned on every call to invoke.
 */
internal object DeviceRegistryDefinition : (Scope, DefinitionArguments) -> Any {
    override fun invoke(p1: Scope, p2: DefinitionArguments) = DeviceRegistry()
}
