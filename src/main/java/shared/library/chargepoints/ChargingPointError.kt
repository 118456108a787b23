/*
 * Models charging-point failures as a sealed AppError hierarchy whose companion holds the shared
 * error type and a details-failure message.
 */
package shared.library.chargepoints

import shared.library.AppError
import shared.library.AppErrorType

sealed class ChargingPointError(type: AppErrorType, message: String) : AppError(type, message) {
    /**
     * A singleton, so every occurrence of this error is the same instance with a fixed message.
     */
    object FailedToSendEmailToChargingPointSupport : ChargingPointError(
        AppErrorType.CHARGING_POINT_ERROR,
        "Failed to send email to charging point support"
    )

    companion object {
        val ERROR_TYPE = AppErrorType.CHARGING_POINT_ERROR
        val DETAILS_FAILED_MESSAGE = "Failed to get charging point details"
    }
}
