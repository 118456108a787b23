/*
 * Sealed AppError base for done-checks summary failures, built with a null type and message; the
 * companion keeps the category and text.
 */
package shared.library.checklist

import shared.library.AppError
import shared.library.AppErrorType

sealed class GetDoneChecksSummaryError : AppError(null, null) {

    companion object {
        val errorType = AppErrorType.CHECK_BEFORE_DRIVE_ERROR
        val message = "Failed to get done checks summary"
    }
}
