/*
 * Keeps the assistance screen's state: the truck picked in preferences, the assistance info, and
 * one-shot events for messages and contacts. The constructor reads the selected truck once, so
 * later preference changes don't reach selectedTruck here. It then runs GetAssistanceUseCase,
 * subscribed in the view model's scope. fetchAssistanceInfo repeats that same call, and both hand
 * their result to AssistanceViewModelFetchAssistanceInfo1.
 */
package com.garvivik.driverapp.android.mobile.ui.assistance;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.dashboard.PreferencesFacade;

import shared.library.assistance.usecase.GetAssistanceUseCase;

import app.util3.SingleLiveEvent;

public final class AssistanceViewModel extends ViewModel {
    public boolean isError;
    public boolean isLoading;
    public boolean isRefreshing;
    public final MutableLiveData<app.cache.EquipmentUiModel> selectedTruck = new MutableLiveData<>();
    public final MutableLiveData assistanceInfo = new MutableLiveData();
    public final SingleLiveEvent<android.location.Location> assistanceMessage = new SingleLiveEvent<>();
    public final SingleLiveEvent assistanceContact = new SingleLiveEvent();
    public String errorText;

    public AssistanceViewModel() {
        this.selectedTruck.setValue(PreferencesFacade.INSTANCE.getSelectedTruck());
        new GetAssistanceUseCase().execute().subscribe(ViewModelKt.getViewModelScope(this), new AssistanceViewModelFetchAssistanceInfo1(this));
    }

    /** Fetches the assistance numbers again (the screen's retry); the result reaches assistanceInfo. */
    public final void fetchAssistanceInfo() {
        new GetAssistanceUseCase().execute().subscribe(ViewModelKt.getViewModelScope(this), new AssistanceViewModelFetchAssistanceInfo1(this));
    }
}
