package shared.library.departureSchedule

import shared.library.AppError
import shared.library.AppErrorType

sealed class CreateDepartureError(type: AppErrorType, message: String) : AppError(type, message) {
    companion object {
        @JvmField
        val ERROR_TYPE = AppErrorType.DEPARTURE_SCHEDULING_ERROR

        @JvmField
        val FAILURE_MESSAGE = "Failed to create departure"
    }

    /**
     * Its type matches ERROR_TYPE; the message is fixed.
     */
    object NoTruckSelected :
        CreateDepartureError(AppErrorType.DEPARTURE_SCHEDULING_ERROR, "There is no truck selected")
}
