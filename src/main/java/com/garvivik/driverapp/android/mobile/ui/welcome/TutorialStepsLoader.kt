/*
 * Suspends while a new GetTourStepsUseCase runs, then stores its result in tutorialState.
 */
package com.garvivik.driverapp.android.mobile.ui.welcome

import shared.library.apptour.usecase.GetTourStepsUseCase
import app.welcome.ui.WelcomeViewModel

suspend fun WelcomeViewModel.loadTutorialSteps() {
    tutorialState.setValue(GetTourStepsUseCase().execute())
}
