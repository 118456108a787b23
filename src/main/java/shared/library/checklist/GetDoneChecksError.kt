/*
 * Models done-check fetch failures as a sealed AppError. Both singleton cases carry the
 * check-before-drive type and a fixed message naming the missing truck, trailer or profile.
 */
package shared.library.checklist

import shared.library.AppError
import shared.library.AppErrorType

sealed class GetDoneChecksError(message: String) : AppError(
    errorType = AppErrorType.CHECK_BEFORE_DRIVE_ERROR,
    errorMessage = message
) {

    object NoTruckOrTrailerSelected : GetDoneChecksError("There is not truck or trailer selected for fetching done checks")
    object NullProfile : GetDoneChecksError("User profile is null when attempting to fetch done checks")

    companion object {
        val errorType = AppErrorType.CHECK_BEFORE_DRIVE_ERROR
        val message = "Failed to get done checks"
    }
}
