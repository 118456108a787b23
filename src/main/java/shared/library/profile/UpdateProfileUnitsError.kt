/*
 * Profile-unit update errors: a singleton case for a missing saved profile, plus a factory that
 * wraps other failures as generic errors.
 */
package shared.library.profile

import shared.library.AppError
import shared.library.GenericError
import shared.library.AppErrorType

sealed class UpdateProfileUnitsError(errorType: AppErrorType, errorMessage: String) : AppError (
    errorType = errorType,
    errorMessage = errorMessage,
) {
    /**
     * from() uses the cause's message, and falls back to ERROR_MESSAGE when the cause or its
     * message is null.
     */
    companion object {
        val ERROR_TYPE = AppErrorType.PROFILE_ERROR
        const val ERROR_MESSAGE = "Failed to update profile units"

        /** The family's generic case, for a failure that no case names. */
        fun from(cause: Throwable?): AppError = GenericError(ERROR_TYPE, cause?.message ?: ERROR_MESSAGE)
    }

    class NullProfile private constructor() : UpdateProfileUnitsError(
        errorType = ERROR_TYPE,
        errorMessage = "There is no saved user profile"
    ) {
        companion object {
            /**
             * The private constructor makes this the only instance.
             */
            val instance = NullProfile()
        }
    }
}
