package shared.library.vehicledata

import shared.library.AppError
import shared.library.AppErrorType

/**
 * Each subclass is an object, so every throw reuses one shared instance.
 */
sealed class GetVehicleDataError(message: String) : AppError(ERROR_TYPE, message) {

    // no truck selected when getting vehicle data
    object NoTruckSelected : GetVehicleDataError("No truck selected when getting vehicle data")

    // vehicle data service returned 403 response code
    object Forbidden : GetVehicleDataError("Vehicle data service returned a 403 response code")

    // vehicle data service returned 404 response
    object NotFound : GetVehicleDataError("Vehicle data service returned a 404 response")

    companion object {
        /**
         * All subclasses share this single error type; only their messages tell them apart.
         */
        val ERROR_TYPE = AppErrorType.VEHICLE_DATA_ERROR
        val DEFAULT_MESSAGE = "Failed to get vehicle data"
    }
}
