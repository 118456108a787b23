package com.garvivik.driverapp.android.mobile.ui.splash

import app.result.UiState

internal class PrivacyPolicyObserver(val viewModel: SplashViewModel) : (UiState) -> Unit {
    override fun invoke(state: UiState) {
        // Every state is forwarded unchanged, loading and failure included.
        viewModel.privacyPolicyState.k(state)
    }
}
