/*
 * Errors for loading remote heater settings, each reported as REMOTE_HEATER_ERROR; the companion
 * offers the same type plus a general failure message not tied to one case.
 */
package shared.library.tortador

import shared.library.AppError
import shared.library.AppErrorType

internal sealed class GetTortaDorSettingsError(
    message: String
) : AppError(
    errorType = AppErrorType.REMOTE_HEATER_ERROR,
    errorMessage = message
) {

    companion object {
        val errorType = AppErrorType.REMOTE_HEATER_ERROR
        val failureMessage = "Failed to get remote heater settings"
    }

    object NoTruckSelected: GetTortaDorSettingsError("There is no truck selected")

}
