/*
 * Koin definition for FeatureToggleProvider that returns a new KindedFeatureToggleProvider on each
 * call and reads neither the scope nor the parameters.
 */
package shared.library

import featureconfig.FeatureToggleProvider
import featureconfig.KindedFeatureToggleProvider

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Lambda arity 2 lines up with the two invoke arguments.
 */
object DemoFeatureToggleDefinition : Lambda<FeatureToggleProvider>(2), Function2<Scope, ParametersHolder, FeatureToggleProvider> {

    override operator fun invoke(scope: Scope, parameters: ParametersHolder): FeatureToggleProvider {
        // KindedFeatureToggleProvider backs FeatureToggleProvider, built with a constant rather
        // than injected configuration.
        return KindedFeatureToggleProvider(0);
    }
}
