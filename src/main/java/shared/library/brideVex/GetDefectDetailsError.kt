/*
 * Errors for fetching defect details, as a sealed AppError family; its single case marks a failed
 * image load, and the companion keeps the shared type and fallback message.
 */
package shared.library.brideVex

import shared.library.AppError
import shared.library.AppErrorType

sealed class GetDefectDetailsError(appErrorType: AppErrorType, message: String) : AppError(
    errorType = appErrorType,
    errorMessage = message,
) {
    object FailedToLoadImage :
        GetDefectDetailsError(AppErrorType.DEFECT_REPORT_ERROR, "Failed to load defect image")

    companion object {
        val errorType = AppErrorType.DEFECT_REPORT_ERROR
        const val defaultMessage = "Failed to get defect details"
    }
}
