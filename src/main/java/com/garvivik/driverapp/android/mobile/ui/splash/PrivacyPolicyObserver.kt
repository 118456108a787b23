/*
 * Forwards every privacy policy state, unchanged, into the SplashViewModel's privacyPolicyState.
 */
package com.garvivik.driverapp.android.mobile.ui.splash

import app.privacy.PrivacyPolicyUiModel
import app.result.UiState

internal class PrivacyPolicyObserver(val viewModel: SplashViewModel) : (UiState<PrivacyPolicyUiModel>) -> Unit {
    override fun invoke(state: UiState<PrivacyPolicyUiModel>) {
        viewModel.privacyPolicyState.setValue(state)
    }
}
