/*
 * Error base for dev feature toggles that passes null type and message to AppError, with a
 * DEV_TOGGLES_ERROR type and failure message kept in its companion.
 */
package shared.library.devFeatureToggles

import shared.library.AppError
import shared.library.AppErrorType

sealed class DevTogglesError : AppError(null, null) {
    companion object {
        val errorType20 = AppErrorType.DEV_TOGGLES_ERROR
        const val errorMessage6 = "Failed to get dev toggles"
    }
}
