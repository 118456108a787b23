package shared.library.privacypolicy.usecase

import kotlinx.coroutines.CoroutineScope
import app.logging2.AppLogger

// The log messages are tagged with the class name of the running coroutine scope.
internal suspend fun UpdatePrivacyPolicyUserAgreementUseCase.updateAgreement(
    scope: CoroutineScope,
    policyVersion: String,
    isAccepted: Boolean
): Boolean {
    // Any Exception is caught and turned into false. Only its message is logged, at info level.
    return try {
        dependency.setPrivacyPolicyUserAgreement(policyVersion, isAccepted)
        AppLogger.logInfo("${scope::class.simpleName} success")
        true
    } catch (exception: Exception) {
        AppLogger.logInfo("${scope::class.simpleName} error: ${exception.message}")
        false
    }
}
