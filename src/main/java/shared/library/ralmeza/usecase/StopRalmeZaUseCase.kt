/*
 * Cancels the selected truck's stored departure through the repository, removes its local record
 * and reports progress as a flow of UI states. execute needs a selected truck with an external
 * reference, else it throws a no-truck precondition error. It then emits loading, looks up the
 * stored record by truck id, and emits success only when that record has a departure id and the
 * cancellation returns a result. In every other case it emits empty and leaves the stored record
 * in place.
 */
package shared.library.ralmeza.usecase

import shared.library.departureSchedule.datasource.DepartureRepository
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
import app.result.EmptyState
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState

internal class StopRalmeZaUseCase :
    BaseUseCase(),
    KoinComponent {

    private val departureSchedulerRepository: DepartureRepository by inject()
    private val ralmeZaDb: RalmeZaRealmDbOperations by inject()

    fun execute() = commonFlowWithDefaults(StopCabPreconditionError.Companion) {
        val selectedTruck = PreferencesFacade.getSelectedTruck()
        val truckId = selectedTruck?.externalEquipmentReference

        // Checked before LoadingState is emitted, so a missing truck throws without this code
        // emitting any state first.
        if (selectedTruck == null || truckId == null) {
            throw StopCabPreconditionError.NoTruckSelected
        }

        // START - initial loading state
        AppLogger.info("${this@StopRalmeZaUseCase::class.simpleName} - loading")
        emit(LoadingState)

        val ralmeZa = ralmeZaDb.getRalmeZa(truckId)
        val departureId = ralmeZa?.departureId

        if (ralmeZa != null && departureId != null) {
            val result = departureSchedulerRepository.cancelDeparture(
                truckId = truckId,
                departureId = departureId
            )

            // Empty state is emitted when the cancellation returns no result
            if (result != null) {
                // Removal happens only after a non-null cancellation result, so an empty
                // cancellation keeps the local record.
                ralmeZaDb.removeRalmeZa(truckId)

                // END - success
                AppLogger.info("${this@StopRalmeZaUseCase::class.simpleName} - emit success state")
                emit(SuccessState(Unit))
            } else {
                AppLogger.info("${this@StopRalmeZaUseCase::class.simpleName} - emit empty data")
                emit(EmptyState)
            }
        } else {
            AppLogger.info("${this@StopRalmeZaUseCase::class.simpleName} - emit empty data")
            emit(EmptyState)
        }
    }
}
