/*
 * Koin definition for the ChargePointDataSource binding: each call builds a new
 * LocalChargePointRepository under its imported aliases.
 */
package shared.library

import local.LocalChargePointRepository as PollingConfig
import charging.ChargePointDataSource as PollingProvider

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The arity 2 passed to Lambda matches the scope and parameters pair.
 */
object DemoChargePointDefinition : Lambda<PollingProvider>(2), Function2<Scope, ParametersHolder, PollingProvider> {

    override operator fun invoke(scope: Scope, parameters: ParametersHolder): PollingProvider {
        // The demo charge points; values in parameters are never read.
        return PollingConfig();
    }
}
