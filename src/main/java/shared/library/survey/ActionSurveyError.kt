/*
 * Sealed error family for failed survey user actions, sharing the SURVEY_ERROR type and one fixed
 * message.
 */
package shared.library.survey

import shared.library.AppError
import shared.library.AppErrorType

sealed class ActionSurveyError(): AppError(null, null) {
    companion object {
        val errorType46: AppErrorType = AppErrorType.SURVEY_ERROR

        const val message: String = "Failed to process user action for survey"
    }
}
