package com.garvivik.driverapp.android.mobile.ui.tutorial

import shared.library.apptour.usecase.GetTourStepsUseCase

internal suspend fun TutorialViewModel.loadTutorialSteps() {
    // Its result goes to tutorialState, which TutorialFragment observes to build its pages.
    val steps = GetTourStepsUseCase().execute()
    tutorialState.setValue(steps)
}
