package shared.library.tortador.startstop.usecase

import org.koin.core.component.KoinComponent
import shared.library.tortador.startstop.datasource.RHStartStopRepository
import kotlin.jvm.internal.Lambda

// Resolves the heater settings source from the root scope of the dependency container.
internal class HandleHeaterPushNotificationUseCaseSpecialInlinedInjectDefault1(val scope: KoinComponent) : Lambda<RHStartStopRepository>(0), Function0<RHStartStopRepository> {

    override fun invoke(): RHStartStopRepository {
        // Uses the same lookup as the settings use case: root scope, no qualifier, no parameters.
        // The cast throws for any other container type.
        return scope.getKoin().get<RHStartStopRepository>()
    }
}
