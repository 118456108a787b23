/*
 * Starts loading the tour steps in viewModelScope as soon as the model is created. When the tour
 * ends, it sends the state last held in tutorialState to the finish use case.
 */
package com.garvivik.driverapp.android.mobile.ui.tutorial

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util3.SingleLiveEvent
import kotlinx.coroutines.launch
import shared.library.apptour.domain.AppTourState
import shared.library.apptour.usecase.FinishTourUseCase

class TutorialViewModel : ViewModel() {

    val tutorialState = SingleLiveEvent<AppTourState>()
    val tutorialFinished = SingleLiveEvent<Any?>()

    init {
        getTutorialSteps()
    }

    private fun getTutorialSteps() {
        // loadTutorialSteps runs as a coroutine, so the constructor returns before any steps have
        // loaded.
        viewModelScope.launch { loadTutorialSteps() }
    }

    /**
     * Does nothing while no tutorial state has been set.
     */
    fun setFinishTutorial() {
        val value = tutorialState.value
        if (value != null) {
            FinishTourUseCase().execute(value).subscribe(viewModelScope, TutorialFinishHandler(this))
        }
    }
}
