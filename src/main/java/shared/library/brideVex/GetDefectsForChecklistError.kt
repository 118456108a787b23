/*
 * Errors for loading a checklist's defects; its one NoTruckSelected case is its own type, separate
 * from the same-named cases in the other defect error families.
 */
package shared.library.brideVex

import shared.library.AppError
import shared.library.AppErrorType

sealed class GetDefectsForChecklistError(appErrorType: AppErrorType, message: String) : AppError(
    errorType = appErrorType,
    errorMessage = message,
) {
    object NoTruckSelected : GetDefectsForChecklistError(
        AppErrorType.DEFECT_REPORT_ERROR,
        "There is no truck selected"
    )

    companion object {
        val errorType = AppErrorType.DEFECT_REPORT_ERROR
        const val defaultMessage = "Failed to get defects for checklist"
    }
}
