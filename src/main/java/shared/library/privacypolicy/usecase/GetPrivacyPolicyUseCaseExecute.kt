/*
 * Sends a loading state into the producer, then at most one success state chosen by debug mode and
 * the requested action. Only the success states reach the dependency.
 */
package shared.library.privacypolicy.usecase

import app.logging2.AppLogger
import shared.library.privacypolicy.domain.PrivacyPolicyAction
import app.dashboard.AppStore
import app.privacy.PrivacyPolicyUiModel
import app.result.LoadingState
import app.result.SuccessState

// Emits the loading state and then the privacy policy state for [requiredAction] into [scope].
internal suspend fun GetPrivacyPolicyUseCase.emitPrivacyPolicy(
    scope: kotlinx.coroutines.channels.ProducerScope<Any?>,
    requiredAction: PrivacyPolicyAction,
    policyVersion: String
) {
    scope.send(LoadingState)
    AppLogger.logInfo("${this::class.simpleName} loading")
    // In debug mode the dependency is never called, and the state holds an empty URL with the flag
    // false.
    if (AppStore.isDebugMode) {
        scope.send(
            SuccessState(
                PrivacyPolicyUiModel(
                    "",
                    false
                )
            )
        )
        return
    }
    when (requiredAction) {
        PrivacyPolicyAction.LOAD -> {
            val agreement = dependency.getPrivacyPolicyUserAgreement()
            // A null agreement counts as not accepted, so it goes to the else branch and fetches
            // the URL with the flag true.
            if (agreement?.isPrivacyPolicyAccepted == true) {
                scope.send(SuccessState(PrivacyPolicyUiModel("", false)))
            } else {
                val url = dependency.getPrivacyPolicy(policyVersion)
                scope.send(SuccessState(PrivacyPolicyUiModel(url, true)))
            }
        }

        // CONSENT fetches the URL whatever the stored agreement says, and sends the flag false.
        PrivacyPolicyAction.CONSENT -> {
            val url = dependency.getPrivacyPolicy(policyVersion)
            scope.send(SuccessState(PrivacyPolicyUiModel(url, false)))
        }

        else -> { /* nothing to emit */ }
    }
}
