package shared.library.ralmeza.usecase

import departure.DepartureDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.logging2.AppLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.dashboard.PreferencesFacade
import shared.library.core.BaseUseCase
import shared.library.departureSchedule.datasource.DepartureNetworkRepository
import shared.library.ralmeza.StopCabPreconditionError
import shared.library.ralmeza.domain.RalmeZaRealmDbOperations
import uistate.Empty
import uistate.Loading
import uistate.Success
import app.result.UiState

internal class StopRalmeZaUseCase :
    BaseUseCase(),
    KoinComponent {

    private val departureSchedulerRepository: DepartureDataSource by inject()
    private val ralmeZaDb: RalmeZaRealmDbOperations by inject()

    override fun execute(): Flow<UiState> = flow<UiState> {
        val selectedTruck = PreferencesFacade.selectedTruck()
        val truckId = selectedTruck?.externalEquipmentReference

        // Thrown before Loading is emitted, so collectors get the error with no Loading state
        // first.
        if (selectedTruck == null || truckId == null) {
            throw StopCabPreconditionError.NoTruckSelected
        }

        // START - initial loading state
        AppLogger.info("${this@StopRalmeZaUseCase::class.simpleName} - loading")
        emit(Loading)

        val ralmeZa = ralmeZaDb.getRalmeZa(truckId)
        val departureId = ralmeZa?.departureId

        if (ralmeZa != null && departureId != null) {
            // The injected DepartureDataSource must be a DepartureNetworkRepository; any other
            // binding makes this cast throw ClassCastException.
            val result = (departureSchedulerRepository as DepartureNetworkRepository).cancelDeparture(
                truckId = truckId,
                departureId = departureId
            )

            // Nothing is emitted when the cancellation returns no result
            if (result != null) {
                // The stored record is removed only after a non-null cancellation result, so a
                // failed cancel leaves it in place.
                ralmeZaDb.removeRalmeZa(truckId)

                // END - success
                AppLogger.info("${this@StopRalmeZaUseCase::class.simpleName} - emit success state")
                emit(Success(Unit))
            }
        } else {
            AppLogger.info("${this@StopRalmeZaUseCase::class.simpleName} - emit empty data")
            // Reached when no record is stored for the truck or the record has no departureId.
            emit(Empty)
        }
    }
}
