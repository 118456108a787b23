/*
 * Koin definition function that returns a new ClockSource and ignores both the scope and any
 * parameters.
 */
package shared.library

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.time.ClockSource

internal object ClockSourceDefinition : (Scope, ParametersHolder) -> ClockSource {
    override fun invoke(p1: Scope, p2: ParametersHolder) = ClockSource()
}
