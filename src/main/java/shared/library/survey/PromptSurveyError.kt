package shared.library.survey

import shared.library.GenericError
import shared.library.AppError
import shared.library.AppErrorType

sealed class PromptSurveyError(): AppError(null, null) {
    companion object {

        /** The family's generic case, for a failure that no case names. */
        fun create(cause: Throwable?): AppError = GenericError(errorType47, cause?.message ?: message)
        /**
         * Same SURVEY_ERROR type as ActionSurveyError, so only the message tells them apart.
         */
        val errorType47: AppErrorType = AppErrorType.SURVEY_ERROR

        const val message: String = "Failed to prompt survey"
    }
}
