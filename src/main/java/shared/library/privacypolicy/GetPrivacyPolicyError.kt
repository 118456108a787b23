package shared.library.privacypolicy

import shared.library.AppError
import shared.library.AppErrorType

/**
 * Type and message live in the companion, so every subclass shares them.
 */
sealed class GetPrivacyPolicyError : AppError(null, null) {

    companion object {
        val appErrorType: AppErrorType = AppErrorType.PRIVACY_POLICY_ERROR
        val errorMessage: String = "Failed to get privacy policy"
    }
}
