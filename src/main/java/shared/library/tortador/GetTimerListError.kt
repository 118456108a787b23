/*
 * Errors for loading the timer list, all typed REMOTE_HEATER_ERROR; the companion repeats that
 * type alongside a general failure message.
 */
package shared.library.tortador

import shared.library.AppError
import shared.library.AppErrorType

internal sealed class GetTimerListError(
    message: String
) : AppError(
    errorType = AppErrorType.REMOTE_HEATER_ERROR,
    errorMessage = message
) {

    companion object {
        val errorType = AppErrorType.REMOTE_HEATER_ERROR
        val failureMessage = "Failed to get timer list"
    }

    object NoTruckSelected: GetTimerListError("There is no truck selected")

}
