package com.garvivik.driverapp.android.mobile.ui.profile;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.garvivik.driverapp.android.mobile.ui.common.auth.viewmodel.LoginViewModel;

import shared.library.profile.usecase.GetProfileDataUseCase;

import app.dashboard.AppStore;

import app.util3.SingleLiveEvent;

public final class ProfileViewModel extends LoginViewModel {
    /**
     * Set true before the first fetch starts.
     */
    public boolean isFirstLoad;
    public final MutableLiveData profileLiveData = new MutableLiveData();
    public final SingleLiveEvent profileEvent = new SingleLiveEvent();
    public final MutableLiveData userNameLiveData = new MutableLiveData();
    public final SingleLiveEvent logoutEvent = new SingleLiveEvent();
    public final SingleLiveEvent userNameEvent = new SingleLiveEvent();
    public final SingleLiveEvent errorEvent = new SingleLiveEvent();

    public ProfileViewModel() {
        this.isFirstLoad = true;
        // Profile data is fetched as soon as the view model is created.
        new GetProfileDataUseCase().execute().subscribe(ViewModelKt.f(this), new ProfileViewModel$getUserProfileData$1(this));
    }

    /**
     * In debug mode a logout event is emitted and the argument is ignored. Otherwise a null value
     * is dropped and any other value is emitted.
     */
    public final void onUserNameChanged(String str) {
        if (AppStore.isDebugMode) {
            this.logoutEvent.k(null);
        } else if (str != null) {
            this.userNameEvent.k(str);
        }
    }
}
