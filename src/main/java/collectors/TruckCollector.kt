package collectors

import app.cache.VeldaRiaModel
import app.logging2.AppLogger
import kotlinx.coroutines.flow.FlowCollector
import shared.library.vehicledata.usecases.GetVehicleDataUseCase

/**
 * Collects the truck selection while a use case watches the selected truck: a new selection ends that watch, so
 * the next execute starts on the new truck. [kind] numbers the use case's collectors (the vehicle data use case's
 * truck collector is 2).
 */
class TruckCollector(private val useCase: GetVehicleDataUseCase, private val kind: Int) : FlowCollector<VeldaRiaModel> {

    override suspend fun emit(value: VeldaRiaModel) {
        AppLogger.d { "${useCase::class.simpleName} - truck selection changed (collector $kind); stop vehicle data" }
        useCase.errorHandler()
    }
}
