package shared.library.vehicledata.usecases

import collectors.TruckCollector
import kotlinx.coroutines.launch
import app.logging2.AppLogger
import kotlinx.coroutines.channels.ProducerScope
import app.result.EmptyState
import app.result.LoadingState
import shared.library.vehicledata.GetVehicleDataError

/**
 * Start the process of getting truck with vehicle data
 */
internal suspend fun ProducerScope<Any?>.executeVehicleData(useCase: GetVehicleDataUseCase) {
    // With no selected truck this throws instead of emitting a state.
    val truck = useCase.sessionState.value.getSelectedVehicle()
        ?: throw GetVehicleDataError.NoTruckSelected

    // A live job means collection is already running; launching again would add duplicate
    // collectors.
    if (useCase.vehicleDataJob?.isActive == true) return
    // Trucks without equipment status get EmptyState, with no collectors or polling started.
    if (!truck.hasEquipmentStatus) {
        channel.send(EmptyState)
        return
    }

    AppLogger.d { "${GetVehicleDataUseCase::class} - loading" }
    channel.send(LoadingState)

    // Listen for changes in the currently selected truck
    useCase.truckJob = launch {
        useCase.equipmentRepository.value.truckChannel.collect(TruckCollector(useCase, 2))
    }

    // Prepare to listen for vehicle data emissions
    useCase.vehicleDataJob = launch {
        useCase.vehicleDataRepository.value.vehicleStatusFlow.collect(
            VehicleDataEmitter(this, truck, useCase, this@executeVehicleData),
        )
    }

    // Start polling for vehicle data changes
    useCase.vehicleDataRepository.value.startPollingVehicleStatus(truck.externalEquipmentReference)
}
