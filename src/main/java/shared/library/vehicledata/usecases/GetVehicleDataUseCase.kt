package shared.library.vehicledata.usecases

import app.dashboard.SessionState
import kotlinx.coroutines.Job
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import shared.library.FlowWrapper
import shared.library.core.BaseUseCase
import shared.library.vehicledata.GetVehicleDataError
import shared.library.vehicledata.datasource.VehicleDataRepository
import shared.library.veldaria.datasource.EquipmentRepository

/**
 * The selected truck's status (fuel, battery, charging, range) while the flow is collected: LoadingState, then a
 * SuccessState with a VehicleDisplayConfig for each status the repository polls, EmptyState for a truck without
 * equipment status or a status not there yet, a FailureState when there is no truck or the status can't be read.
 * A new truck selection ends the watch (TruckCollector).
 */
class GetVehicleDataUseCase : BaseUseCase(), KoinComponent {

    val sessionState: Lazy<SessionState> = inject()
    val equipmentRepository: Lazy<EquipmentRepository> = inject()
    val vehicleDataRepository: Lazy<VehicleDataRepository> = inject()

    /** Collects the truck selection while the status is watched. */
    var truckJob: Job? = null

    /** Collects the repository's statuses and emits them as view states. */
    var vehicleDataJob: Job? = null

    fun execute(): FlowWrapper =
        commonChannelFlow(ExecuteErrorHandler(this), false, GetVehicleDataError.Companion) {
            executeVehicleData(this@GetVehicleDataUseCase)
        }

    /**
     * Ends the watch (on a failure, or when another truck is selected): both collectors and the repository's
     * polling stop, so the flow completes.
     */
    fun errorHandler() {
        truckJob?.cancel()
        truckJob = null
        vehicleDataJob?.cancel()
        vehicleDataJob = null
        if (vehicleDataRepository.isInitialized()) vehicleDataRepository.value.stopPollingVehicleStatus()
    }

    override fun getKoin(): Koin = GlobalContext.get()
}
