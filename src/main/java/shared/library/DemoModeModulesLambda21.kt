package shared.library

import featureflags.FeatureFlagConfig
import featureflags.FeatureFlagProvider

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DemoModeModulesLambda21 : Lambda<FeatureFlagProvider>(2), Function2<Scope, ParametersHolder, FeatureFlagProvider> {

    override operator fun invoke(scope: Scope, parameters: ParametersHolder): FeatureFlagProvider {
        // Constant argument; the single() binding caches this instance, so it is built once.
        return FeatureFlagConfig(0);
    }
}
