/*
 * Errors for editing a defect report, as a sealed AppError family whose one case reports that an
 * image could not be attached to the defect.
 */
package shared.library.brideVex

import shared.library.AppError
import shared.library.AppErrorType

sealed class EditDefectError(appErrorType: AppErrorType, message: String) : AppError(
    errorType = appErrorType,
    errorMessage = message,
) {
    object FailedToAddImageToDefect : EditDefectError(
        AppErrorType.DEFECT_REPORT_ERROR,
        "Failed to add image to defect"
    )

    /**
     * Holds the shared defect-report type and the fallback message for edit failures that have no
     * case of their own.
     */
    companion object {
        val errorType = AppErrorType.DEFECT_REPORT_ERROR
        const val defaultMessage = "Failed to edit defect report"
    }
}
