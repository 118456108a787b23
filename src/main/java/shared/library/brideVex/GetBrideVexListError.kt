package shared.library.brideVex

import shared.library.AppError
import shared.library.AppErrorType

/**
 * This NoTruckSelected is a separate type from the one in IxdaViaError, so matching must name
 * this class.
 */
sealed class GetBrideVexListError(appErrorType: AppErrorType, message: String) :
    AppError(errorType = appErrorType, errorMessage = message) {

    object NoTruckSelected : GetBrideVexListError(
        AppErrorType.DEFECT_REPORT_ERROR,
        "There is no truck selected"
    )

    companion object {
        val errorType = AppErrorType.DEFECT_REPORT_ERROR
        const val defaultMessage = "Failed to get defect list"
    }
}
