/*
 * Koin definition function that returns a new DrivingIntervalClock and never reads its scope or
 * parameters.
 */
package shared.library

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.driving.DrivingIntervalClock

internal object DrivingIntervalClockDefinition : (Scope, ParametersHolder) -> DrivingIntervalClock {
    override fun invoke(p1: Scope, p2: ParametersHolder) =
        DrivingIntervalClock()
}
