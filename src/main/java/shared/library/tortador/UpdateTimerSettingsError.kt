/*
 * Errors for updating timer settings, all typed REMOTE_HEATER_ERROR, for no selected truck or no
 * saved user profile; the companion holds the type and a general failure message.
 */
package shared.library.tortador

import shared.library.AppError
import shared.library.AppErrorType

internal sealed class UpdateTimerSettingsError(
    message: String
) : AppError(
    errorType = AppErrorType.REMOTE_HEATER_ERROR,
    errorMessage = message
) {

    companion object {
        val errorType = AppErrorType.REMOTE_HEATER_ERROR
        val failureMessage = "Failed to update timer settings"
    }

    object NoTruckSelected: UpdateTimerSettingsError("There is no truck selected")

    object NullProfile: UpdateTimerSettingsError("There is no user profile saved")

}
