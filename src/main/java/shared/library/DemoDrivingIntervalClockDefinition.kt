/*
 * Koin definition for DrivingIntervalClock; each call to invoke builds a fresh instance with no
 * arguments, so reuse comes only from how the binding is registered.
 */
package shared.library

import app.driving.DrivingIntervalClock

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DemoDrivingIntervalClockDefinition : Lambda<DrivingIntervalClock>(2), Function2<Scope, ParametersHolder, DrivingIntervalClock> {

    override operator fun invoke(scope: Scope, parameters: ParametersHolder): DrivingIntervalClock {
        return DrivingIntervalClock();
    }
}
