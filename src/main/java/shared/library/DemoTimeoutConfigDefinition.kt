/*
 * Koin definition for the TimeoutProvider alias, returning a TimeoutConfig built with the argument
 * 0.
 */
package shared.library

import timeouts.TimeoutConfig
import timeouts.TimeoutConfig as TimeoutProvider

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DemoTimeoutConfigDefinition : Lambda<TimeoutProvider>(2), Function2<Scope, ParametersHolder, TimeoutProvider> {

    override operator fun invoke(scope: Scope, parameters: ParametersHolder): TimeoutProvider {
        // TimeoutConfig is imported under both names, so the constructed class and the declared
        // return type are the same.
        return TimeoutConfig(0);
    }
}
