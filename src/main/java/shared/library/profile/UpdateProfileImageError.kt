package shared.library.profile

import shared.library.GenericError
import shared.library.AppError
import shared.library.AppErrorType

sealed class UpdateProfileImageError(errorType: AppErrorType, errorMessage: String) : AppError (
    errorType = errorType,
    errorMessage= errorMessage,
) {
    companion object {
        /** The family's generic case, for a failure that no case names. */
        fun create(cause: Throwable?): AppError = GenericError(ERROR_TYPE, cause?.message ?: ERROR_MESSAGE)

        /** The same generic case, under the name the profile sheet calls. */
        fun from(cause: Throwable?): AppError = create(cause)

        val ERROR_TYPE = AppErrorType.PROFILE_ERROR
        const val ERROR_MESSAGE = "Failed to update profile image"
    }

    /**
     * The private constructor limits this case to the single shared instance. Its message is its
     * own null-profile text, not ERROR_MESSAGE.
     */
    class NullProfile private constructor() : UpdateProfileImageError(
        errorType = ERROR_TYPE,
        errorMessage = "There is no saved user profile"
    ) {
        companion object {
            val instance = NullProfile()
        }
    }
}
