/*
 * Declares the drivers guide failures as singleton errors. Each one carries its own message and
 * reports the DRIVERS_GUIDE_ERROR type held in the companion.
 */
package shared.library.daldaren

import shared.library.AppError
import shared.library.AppErrorType

sealed class DaldaRenError(message: String) : AppError(
    errorType = errorType,
    errorMessage = message
) {
    object NullProfile : DaldaRenError(message = "There is no user profile saved")
    object NoTruckSelected : DaldaRenError(message = "There is no selected truck")
    object NoUserInput : DaldaRenError(message = "The user input is empty or blank")

    companion object {
        val errorType = AppErrorType.DRIVERS_GUIDE_ERROR
        const val failureMessage = "Failed to get drivers guide answer"
    }
}
