/*
 * Errors for adding a defect report; every case is fixed to the defect-report type, so only the
 * message differs, and createError makes a generic error for failures without a named case.
 */
package shared.library.brideVex

import shared.library.AppError
import shared.library.AppErrorType
import shared.library.GenericError

sealed class IxdaViaError(message: String) : AppError(
    errorType = AppErrorType.DEFECT_REPORT_ERROR,
    errorMessage = message,
) {
    /**
     * As data objects, the cases print by their own name in toString.
     */
    data object NoTruckSelected : IxdaViaError(message = "There is no truck selected")
    data object NoTrailerSelected : IxdaViaError(message = "There is no trailer selected")
    data object NullProfile : IxdaViaError(message = "There is no saved profile")
    data object FailedToAddImageToDefect : IxdaViaError(message = "Failed to add image to defect")
    data object InvalidEquipmentType : IxdaViaError(message = "Selected equipment type needs to be specified for adding a defect")

    /**
     * For example, createError(null) gives a GenericError with "Failed to add defect report",
     * while a non-null message is kept unchanged.
     */
    companion object {
        val errorType = AppErrorType.DEFECT_REPORT_ERROR
        const val defaultMessage = "Failed to add defect report"

        /** An add-defect error with the given message, or the default one. */
        fun createError(message: String?): AppError = GenericError(errorType, message ?: defaultMessage)
    }
}
