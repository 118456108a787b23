package shared.library.tortador.startstop.usecase

import org.koin.core.component.KoinComponent
import shared.library.tortador.startstop.datasource.RHStartStopRepository
import kotlin.jvm.internal.Lambda

// Resolves the heater settings source from the root scope of the dependency container.
internal class GetHeaterSettingsUseCaseSpecialInlinedInjectDefault1(val scope: KoinComponent) : Lambda<RHStartStopRepository>(0), Function0<RHStartStopRepository> {

    override fun invoke(): RHStartStopRepository {
        // Resolves from the root scope with no qualifier or parameters. The cast throws if the
        // scope's container is not a DependencyContainer.
        return scope.getKoin().get<RHStartStopRepository>()
    }
}
