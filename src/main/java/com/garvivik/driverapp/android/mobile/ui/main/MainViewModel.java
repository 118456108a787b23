/*
 * Main-screen view model that exposes demo mode and one-shot events, and at construction starts
 * the feedback survey prompt check, whose outcome goes to MainViewModel$checkFeedbackSurvey$1.
 */
package com.garvivik.driverapp.android.mobile.ui.main;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import shared.library.survey.usecase.PromptSurveyUseCase;

import app.dashboard.AppStore;

import app.util3.SingleLiveEvent;

public final class MainViewModel extends ViewModel {
    public final MutableLiveData demoModeLiveData = new MutableLiveData();
    public final SingleLiveEvent surveyPromptEvent = new SingleLiveEvent();
    public final SingleLiveEvent feedbackEvent = new SingleLiveEvent();
    public final SingleLiveEvent navigationEvent = new SingleLiveEvent();

    public MainViewModel() {
        SingleLiveEvent initialEvent = new SingleLiveEvent();
        // Demo mode is copied from AppStore.isDebugMode once, when the view model is built.
        this.demoModeLiveData.k(AppStore.isDebugMode);
        initialEvent.k(null);
        new PromptSurveyUseCase().showPrompt().subscribe(ViewModelKt.f(this), new MainViewModel$checkFeedbackSurvey$1(this));
    }
}
