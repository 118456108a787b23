package shared.library.tortador.startstop.usecase

import container.DependencyContainer
import di.KoinScope
import heaterdata.HeaterSettingsSource
import kotlin.jvm.internal.Lambda

// Resolves the heater settings source from the root scope of the dependency container.
class HandleHeaterPushNotificationUseCaseSpecialInlinedInjectDefault1(val scope: KoinScope) : Lambda<HeaterSettingsSource>(0), Function0<HeaterSettingsSource> {

    override fun invoke(): HeaterSettingsSource {
        // Uses the same lookup as the settings use case: root scope, no qualifier, no parameters.
        // The cast throws for any other container type.
        return (scope.getClock().koin as DependencyContainer).rootScope.get(null, HeaterSettingsSource::class, null)
    }
}
