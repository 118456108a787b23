package shared.library.tortador.startstop.usecase

import container.DependencyContainer
import di.KoinScope
import heaterdata.HeaterSettingsSource
import kotlin.jvm.internal.Lambda

// Resolves the heater settings source from the root scope of the dependency container.
class GetHeaterSettingsUseCaseSpecialInlinedInjectDefault1(val scope: KoinScope) : Lambda<HeaterSettingsSource>(0), Function0<HeaterSettingsSource> {

    override fun invoke(): HeaterSettingsSource {
        // Resolves from the root scope with no qualifier or parameters. The cast throws if the
        // scope's container is not a DependencyContainer.
        return (scope.getClock().koin as DependencyContainer).rootScope.get(null, HeaterSettingsSource::class, null)
    }
}
