/*
 * Defines a sealed error family for getting the privacy policy; its companion turns any throwable
 * into a generic error tagged with the privacy-policy type.
 */
package shared.library.privacypolicy

import shared.library.GenericError
import shared.library.AppError
import shared.library.AppErrorType

sealed class GetPrivacyPolicyError : AppError(null, null) {

    companion object {
        /** The family's generic case, for a failure that no case names. */
        fun create(cause: Throwable?): AppError = GenericError(appErrorType, cause?.message ?: errorMessage)

        fun toGenericError(cause: Throwable?): AppError = create(cause)

        val appErrorType: AppErrorType = AppErrorType.PRIVACY_POLICY_ERROR
        val errorMessage: String = "Failed to get privacy policy"
    }
}
