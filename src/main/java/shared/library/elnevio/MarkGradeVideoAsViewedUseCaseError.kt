/*
 * Errors for marking a grade video as viewed, each forwarding its type and message to AppError.
 * The companion keeps a general failure type and message.
 */
package shared.library.elnevio

import shared.library.AppError
import shared.library.AppErrorType

sealed class MarkGradeVideoAsViewedUseCaseError(errorType: AppErrorType, errorMessage: String) : AppError(
    errorType,
    errorMessage
) {

    /**
     * Singleton used when no user profile has been saved, typed DRIVER_EVALUATION_ERROR.
     */
    data object NullProfile : MarkGradeVideoAsViewedUseCaseError(
        errorType = AppErrorType.DRIVER_EVALUATION_ERROR,
        errorMessage = "There is no saved user profile"
    )

    companion object {
        val errorType25 = AppErrorType.DRIVER_EVALUATION_ERROR
        const val errorMessage11 = "Failed to mark the video as viewed"
    }

}
