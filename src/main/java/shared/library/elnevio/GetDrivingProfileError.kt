/*
 * Errors for getting a driving profile, each forwarding its type and message to AppError. The
 * companion holds a general DRIVER_EVALUATION_ERROR type and failure message.
 */
package shared.library.elnevio

import shared.library.AppError
import shared.library.AppErrorType

sealed class GetDrivingProfileError(errorType: AppErrorType, errorMessage: String) : AppError(
    errorType,
    errorMessage,
) {
    /**
     * Singleton for a start date that is not before the end date, with a fixed message.
     */
    data object StartDateGreaterOrEqualEndDate : GetDrivingProfileError(
        errorType = AppErrorType.DRIVER_EVALUATION_ERROR,
        errorMessage = "Start date is greater than end date"
    )

    companion object {
        val errorType23 = AppErrorType.DRIVER_EVALUATION_ERROR
        const val errorMessage9 = "Failed to get driving profile"
    }
}
