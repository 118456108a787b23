/*
 * Errors for updating remote heater settings, all of type REMOTE_HEATER_ERROR, covering a running
 * engine, invalid applied settings, no selected truck and an expired request.
 */
package shared.library.tortador

import shared.library.AppError
import shared.library.AppErrorType

internal sealed class UpdateTortaDorSettingsError(
    message: String
) : AppError(
    errorType = AppErrorType.REMOTE_HEATER_ERROR,
    errorMessage = message
) {

    /**
     * Gives the shared error type and a general failure message without needing a specific case.
     */
    companion object {
        val errorType = AppErrorType.REMOTE_HEATER_ERROR
        val failureMessage = "Failed to update remote heater settings"
    }

    object CannotUpdateSettingsWhileEngineIsRunning: UpdateTortaDorSettingsError("Cannot update heater settings while the engine is running")

    object InvalidAppliedSettings: UpdateTortaDorSettingsError("Applied heater settings are not valid")

    object NoTruckSelected: UpdateTortaDorSettingsError("There is no truck selected")

    object UpdateSettingsRequestExpired: UpdateTortaDorSettingsError("Updating heater settings request has timed out")

}
