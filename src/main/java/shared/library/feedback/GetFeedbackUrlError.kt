/*
 * Sealed error family for failures to get the feedback URL, reporting the feedback error type with
 * a default message.
 */
package shared.library.feedback

import shared.library.AppError
import shared.library.AppErrorType

sealed class GetFeedbackUrlError(

    message: String = defaultMessage
) : AppError(

    errorType = errorType,
    errorMessage = message
){

    companion object {

        val errorType = AppErrorType.FEEDBACK_ERROR

        private const val defaultMessage = "Failed to get feedback url"
    }

}
