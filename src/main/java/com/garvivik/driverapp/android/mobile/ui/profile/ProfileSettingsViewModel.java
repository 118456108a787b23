/*
 * Holds the profile unit settings for the settings sheet: unitsLiveData carries the units shown,
 * loadingLiveData a loading flag that starts FALSE, and unitsDraft the last units submitted from
 * the sheet.
 */
package com.garvivik.driverapp.android.mobile.ui.profile;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;
import shared.library.FlowWrapper;

import app.profile.dto.ProfileUnitsUiModel;

import shared.library.profile.usecase.GetProfileDataUseCase;

import app.util3.SingleLiveEvent;

public final class ProfileSettingsViewModel extends ViewModel {
    public final MutableLiveData<ProfileUnitsUiModel> unitsLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>(Boolean.FALSE);
    public final SingleLiveEvent updateUnitsEvent = new SingleLiveEvent();
    public ProfileUnitsUiModel unitsOverride;
    public ProfileUnitsUiModel unitsDraft;

    public final void getProfileUnits() {
        // While loading is TRUE the draft is republished instead of fetching, and with no draft
        // yet the call does nothing; a null or FALSE value falls through to a fresh fetch.
        if (Intrinsics.areEqual(this.loadingLiveData.getValue(), Boolean.TRUE)) {
            ProfileUnitsUiModel profileUnitsUiModel = this.unitsDraft;
            if (profileUnitsUiModel != null) {
                this.unitsLiveData.setValue(profileUnitsUiModel);
                return;
            }
            return;
        }
        // Fetched units arrive through GetProfileUnitsObserver in the view model's scope.
        new FlowWrapper(new GetProfileDataUseCase().execute()).subscribe(ViewModelKt.getViewModelScope(this), new GetProfileUnitsObserver(this));
    }

    /** Loads the saved units (the sheet calls it when it opens and when the connection returns). */
    public final void loadProfileUnits() {
        getProfileUnits();
    }
}
