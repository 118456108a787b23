/*
 * Holds two one-shot events for the tutorial. The constructor starts loading the tour steps in a
 * coroutine, and setFinishTutorial later sends the current TourStep to FinishTourUseCase, whose
 * callback receives this view model.
 */
package com.garvivik.driverapp.android.mobile.ui.tutorial;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.w0_2;

import coroutines.MapUtils;

import shared.library.apptour.usecase.FinishTourUseCase;

import tour.TourStep;

import app.util3.SingleLiveEvent;

public final class TutorialViewModel extends ViewModel {

    public final SingleLiveEvent tutorialState;
    public final SingleLiveEvent tutorialFinished;

    public TutorialViewModel() {
        super();
        this.tutorialState = new SingleLiveEvent();
        this.tutorialFinished = new SingleLiveEvent();
        // Loading starts as soon as the view model is created, so observers need no extra call.
        getTutorialSteps();
    }

    private final void getTutorialSteps() {
        MapUtils.launch(w0_2.f(this), null, new TutorialViewModel$getTutorialSteps$1(this, null), 3);
    }

    /**
     * Does nothing while no tutorial state has been set.
     */
    public final void setFinishTutorial() {
        TourStep value = (TourStep) tutorialState.d();
        if (value != null) {
            FinishTourUseCase finishTourUseCase = new FinishTourUseCase();
            // The finish call is launched in the same scope as the step load.
            finishTourUseCase.execute(value).launch(w0_2.f(this), new TutorialViewModel$setFinishTutorial$1$1(this));
        }
    }
}
