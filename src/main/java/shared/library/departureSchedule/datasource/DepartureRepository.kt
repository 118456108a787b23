package shared.library.departureSchedule.datasource

import repository.DepartureRepositoryContract
import app.departure.DepartureDTO
import departurestate.isExpired
import departurestate.upcomingFirst
import shared.library.departureSchedule.domain.DepartureStateEnum

abstract class DepartureRepository : DepartureRepositoryContract {


    abstract suspend fun getScheduledDeparturesInternal(predictionScheduleId: String): List<DepartureDTO>

    override suspend fun getNextScheduledDeparture(externalEquipmentReference: String): DepartureDTO? =
        getNextScheduledDeparture(this, externalEquipmentReference)

    override suspend fun getScheduledDepartureList(scheduleID: String): List<DepartureDTO> =
        getScheduledDepartureList(this, scheduleID)


    companion object{
        // Skips predictions and cancelled entries, returning null if none remain; a null
        // isPrediction counts as not a prediction.
        // Departures already past are skipped as well, and the soonest of the rest is the next one.
        suspend fun getNextScheduledDeparture(repository: DepartureRepository, scheduleID: String): DepartureDTO? {
            return repository.getScheduledDeparturesInternal(scheduleID)
                .filter { !(it.isPrediction ?: false) && it.departureState != DepartureStateEnum.CANCELED.stringValue }
                .filterNot { isExpired(it) }
                .minWithOrNull(upcomingFirst)
        }

        // Unlike the method above, predictions stay in and only cancelled departures are removed.
        suspend fun getScheduledDepartureList(repository: DepartureRepository, scheduleID: String): List<DepartureDTO> {
            return repository.getScheduledDeparturesInternal(scheduleID).filter { it.departureState != DepartureStateEnum.CANCELED.stringValue }
        }

    }

}
