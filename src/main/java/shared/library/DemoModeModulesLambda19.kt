package shared.library

import polling.PollingConfig
import polling.PollingProvider

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DemoModeModulesLambda19 : Lambda<PollingProvider>(2), Function2<Scope, ParametersHolder, PollingProvider> {

    override operator fun invoke(scope: Scope, parameters: ParametersHolder): PollingProvider {
        // Built with a constant argument; values in parameters are never read.
        return PollingConfig(0);
    }
}
