package shared.library.departureSchedule.usecase

import departuredata.DepartureDataSource

class GetNextDepartureScheduleRepositoryProvider(
    private val clockProvider: jm.a_2
) : () -> DepartureDataSource {

    /**
     * Resolves a fresh DepartureDataSource lookup on every call; nothing cached here.
     */
    override fun invoke(): DepartureDataSource {
        val koin = clockProvider.u().A as qm.a_2
        return koin.b.b(null, DepartureDataSource::class, null)
    }

}
