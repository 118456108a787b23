/*
 * Koin definition that answers a ClockSource request with a new ClockSource from its no-argument
 * constructor, ignoring scope and parameters.
 */
package shared.library

import app.time.ClockSource

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DemoClockSourceDefinition : Lambda<ClockSource>(2), Function2<Scope, ParametersHolder, ClockSource> {

    override operator fun invoke(scope: Scope, parameters: ParametersHolder): ClockSource {
        return ClockSource();
    }
}
