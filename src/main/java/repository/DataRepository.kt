package repository

import app.vehicle.VehicleStatusDto
import shared.library.vehicledata.datasource.VehicleDataRepository

/**
 * The vehicle data repository that Koin binds for a mode: kind 1 (network mode) reads the vehicle status from the
 * equipment status endpoint, any other kind (demo mode) from the bundled vehicle data file.
 */
class DataRepository(private val kind: Int) : VehicleDataRepository() {

    override suspend fun getVehicleStatus(vehicleId: String): VehicleStatusDto? =
        if (kind == 1) getVehicleStatusFromAPI(vehicleId) else getVehicleStatusFromJson(vehicleId)
}
