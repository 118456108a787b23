/*
 * Sealed error family for failures to load the infringement list, reporting the infringements
 * error type with a default message.
 */
package shared.library.infringements

import shared.library.AppError
import shared.library.AppErrorType

sealed class GetInfringementsListError(

    message: String = defaultMessage
) : AppError(

    errorType = errorType,
    errorMessage = message
){

    companion object {

        val errorType = AppErrorType.INFRINGEMENTS_ERROR

        private const val defaultMessage = "Failed to get the list of infringements"
    }

}
