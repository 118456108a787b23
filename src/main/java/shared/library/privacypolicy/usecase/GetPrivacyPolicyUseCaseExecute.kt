package shared.library.privacypolicy.usecase

import app.logging2.AppLogger
import shared.library.privacypolicy.domain.PrivacyPolicyAction
import app.dashboard.AppStore
import app.privacy.PrivacyPolicyUiModel
import app.result.UiState

// Emits the loading state and then the privacy policy state for [requiredAction] into [scope].
internal suspend fun GetPrivacyPolicyUseCase.emitPrivacyPolicy(
    scope: kotlinx.coroutines.channels.ProducerScope<UiState<PrivacyPolicyUiModel, PrivacyPolicyError>>,
    requiredAction: PrivacyPolicyAction,
    policyVersion: String
) {
    // Loading is always sent first, including in debug mode.
    scope.send(UiState.Loading)
    AppLogger.logInfo("${this::class.simpleName} loading")
    // In debug mode the dialog never shows and no data source call is made. The return skips the
    // action branch.
    if (AppStore.isDebugMode) {
        scope.send(
            UiState.Success(
                PrivacyPolicyUiModel(
                    policyUrl = "",
                    dialogShow = false
                )
            )
        )
        return
    }
    when (requiredAction) {
        PrivacyPolicyAction.LOAD -> {
            val agreement = dependency.value.getPrivacyPolicyUserAgreement()
            // A null agreement counts as not accepted, so the policy is fetched and the dialog
            // shown.
            if (agreement?.isPrivacyPolicyAccepted() == true) {
                scope.send(UiState.Success(PrivacyPolicyUiModel(policyUrl = "", dialogShow = false)))
            } else {
                val url = dependency.value.getPrivacyPolicy(policyVersion)
                scope.send(UiState.Success(PrivacyPolicyUiModel(policyUrl = url, dialogShow = true)))
            }
        }

        // After consent the URL is still fetched, but the dialog stays hidden.
        PrivacyPolicyAction.CONSENT -> {
            val url = dependency.value.getPrivacyPolicy(policyVersion)
            scope.send(UiState.Success(PrivacyPolicyUiModel(policyUrl = url, dialogShow = false)))
        }

        else -> { /* nothing to emit */ }
    }
}
