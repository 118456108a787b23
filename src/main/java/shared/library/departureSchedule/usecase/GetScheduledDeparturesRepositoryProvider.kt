package shared.library.departureSchedule.usecase

import org.koin.core.component.KoinComponent
import shared.library.departureSchedule.datasource.DepartureRepository

class GetScheduledDeparturesRepositoryProvider(
    private val clockProvider: KoinComponent
) : () -> DepartureRepository {

    /**
     * Resolves a fresh DepartureRepository lookup on every call; nothing cached here.
     */
    override fun invoke(): DepartureRepository {
        return clockProvider.getKoin().get<DepartureRepository>()
    }

}
