/*
 * Sealed error for loading the defect count; NoTruckSelected is its only case.
 */
package shared.library.brideVex

import shared.library.AppError
import shared.library.AppErrorType

sealed class GetNumberOfDefectsError(
    type: AppErrorType = defaultType,
) : AppError(type, "There is not truck selected") {
    /**
     * Built with the default argument, so its type is DEFECT_REPORT_ERROR.
     */
    object NoTruckSelected : GetNumberOfDefectsError()

    companion object {
        val defaultType = AppErrorType.DEFECT_REPORT_ERROR
        val description = "Failed to get number of defects"
    }
}
