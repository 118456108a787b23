/*
 * Fetches the app tour steps and publishes the result directly as the view model's tutorial state.
 */
package com.garvivik.driverapp.android.mobile.ui.privacypolicy

import app.privacypolicy.PrivacyPolicyViewModel
import shared.library.apptour.usecase.GetTourStepsUseCase

internal suspend fun PrivacyPolicyViewModel.loadTutorialSteps() {
    tutorialStateLiveData.value = GetTourStepsUseCase().execute()
}
