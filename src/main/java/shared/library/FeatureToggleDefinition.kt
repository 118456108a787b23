package shared.library

import org.koin.core.scope.Scope
import parameters.DefinitionArguments
import featureconfig.KindedFeatureToggleProvider

internal object FeatureToggleDefinition : (Scope, DefinitionArguments) -> Any {

    /**
     * The declared Any return hides the concrete type from direct callers.
     */
    override fun invoke(
        p1: Scope,
        p2: DefinitionArguments,
    ): Any {
        return KindedFeatureToggleProvider(1)
    }
}
