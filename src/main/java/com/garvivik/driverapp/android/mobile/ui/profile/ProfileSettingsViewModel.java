package com.garvivik.driverapp.android.mobile.ui.profile;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import bh.g_2;

import app.profile.dto.ProfileUnitsUiModel;

import shared.library.profile.usecase.GetProfileDataUseCase;

import app.util3.SingleLiveEvent;

public final class ProfileSettingsViewModel extends ViewModel {
    public final MutableLiveData unitsLiveData = new MutableLiveData();
    public final MutableLiveData loadingLiveData = new MutableLiveData(Boolean.FALSE);
    public final SingleLiveEvent errorEvent = new SingleLiveEvent();
    public ProfileUnitsUiModel unitsOverride;
    public ProfileUnitsUiModel unitsDraft;

    /**
     * In the loading case this re-publishes the stored draft instead of fetching. With no draft,
     * nothing is published. Otherwise the profile is fetched again.
     */
    public final void getProfileUnits() {
        if (g_2.f(this.loadingLiveData.d(), Boolean.TRUE)) {
            ProfileUnitsUiModel profileUnitsUiModel = this.unitsDraft;
            if (profileUnitsUiModel != null) {
                this.unitsLiveData.k(profileUnitsUiModel);
                return;
            }
            return;
        }
        new GetProfileDataUseCase().execute().subscribe(ViewModelKt.f(this), new ProfileSettingsViewModel$getProfileUnits$2(this));
    }
}
