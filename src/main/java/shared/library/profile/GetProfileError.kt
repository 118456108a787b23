/*
 * Profile-read error family whose base receives a null type and message, and whose companion holds
 * the profile error constants.
 */
package shared.library.profile

import shared.library.AppError
import shared.library.AppErrorType

sealed class GetProfileError : AppError(
    errorType = null,
    errorMessage = null,
) {
    companion object {
        val ERROR_TYPE = AppErrorType.PROFILE_ERROR
        const val ERROR_MESSAGE = "Failed to get user profile data"
    }
}
