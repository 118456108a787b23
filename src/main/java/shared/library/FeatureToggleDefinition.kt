/*
 * Koin definition function that supplies a KindedFeatureToggleProvider to the container.
 */
package shared.library

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import featureconfig.KindedFeatureToggleProvider

internal object FeatureToggleDefinition : (Scope, ParametersHolder) -> KindedFeatureToggleProvider {

    /**
     * Builds the network-mode provider (kind 1) on each call.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): KindedFeatureToggleProvider {
        // The kind argument is fixed at 1 here, and neither the scope nor the injection parameters
        // can change it.
        return KindedFeatureToggleProvider(1)
    }
}
