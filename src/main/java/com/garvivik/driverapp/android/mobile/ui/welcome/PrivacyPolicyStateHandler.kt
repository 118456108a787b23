package com.garvivik.driverapp.android.mobile.ui.welcome

import app.result.UiState
import app.welcome.ui.WelcomeViewModel

class PrivacyPolicyStateHandler(
    private val viewModel: WelcomeViewModel
) : Function1<UiState<*>, Unit> {
    /**
     * Every state, including loading and failure, is forwarded to privacyPolicyState unchanged.
     */
    override fun invoke(state: UiState<*>) {
        viewModel.privacyPolicyState.setValue(state)
    }
}
