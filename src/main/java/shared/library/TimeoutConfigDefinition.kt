/*
 * Koin definition function that returns a TimeoutConfig built with the fixed argument 1, ignoring
 * scope and parameters.
 */
package shared.library

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import timeouts.TimeoutConfig

internal object TimeoutConfigDefinition : (Scope, ParametersHolder) -> TimeoutConfig {
    override fun invoke(p1: Scope, p2: ParametersHolder) = TimeoutConfig(1)
}
