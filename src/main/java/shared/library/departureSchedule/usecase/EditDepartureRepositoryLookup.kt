package shared.library.departureSchedule.usecase

import shared.library.departureSchedule.datasource.DepartureRepository
import org.koin.core.component.KoinComponent

// Resolves the departure data source from the root Koin scope for lazy injection.
internal class EditDepartureRepositoryLookup(private val scope: KoinComponent) : () -> Any? {
    /**
     * Resolved on every invoke; Koin throws if no DepartureRepository is registered.
     */
    override fun invoke(): Any? =
        scope.getKoin().get<DepartureRepository>()
}
