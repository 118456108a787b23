/*
 * Errors for loading service events, where each case fixes its AppErrorType and puts the equipment
 * type's stringValue at the end of its message.
 */
package shared.library.serviceevents

import shared.library.AppError
import shared.library.AppErrorType
import shared.library.veldaria.domain.EquipmentType

sealed class GetServiceEventsError(
    errorType: AppErrorType,
    message: String
) : AppError(
    errorType = errorType,
    errorMessage = message
) {
    class FailedToGetServiceBookings(equipmentType: EquipmentType) : GetServiceEventsError(
        errorType = AppErrorType.SERVICE_BOOKINGS_ERROR,
        message = "Could not fetch service bookings for ${equipmentType.stringValue}"
    )
    /**
     * MelraDex fetch failures are reported under SERVICE_NEEDS_ERROR rather than the bookings
     * error type.
     */
    class FailedToGetMelraDex(equipmentType: EquipmentType) : GetServiceEventsError(
        errorType = AppErrorType.SERVICE_NEEDS_ERROR,
        message = "Could not fetch service needs for ${equipmentType.stringValue}"
    )

    companion object {
        private const val MESSAGE = "Failed to get service events"
        private val ERROR_TYPE = AppErrorType.SERVICE_EVENTS_ERROR
    }
}
