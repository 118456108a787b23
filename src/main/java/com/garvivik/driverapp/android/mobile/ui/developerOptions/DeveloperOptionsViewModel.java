package com.garvivik.driverapp.android.mobile.ui.developerOptions;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.w0_2;

import app.dashboard.AppStore;
import app.dashboard.PreferencesUtils;
import app.dashboard.SessionState;

import app.listeners.TaskCompleteListener;

import app.util3.SingleLiveEvent;

import com.google.firebase.messaging.FirebaseMessaging;

import eb.d_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import shared.library.EnvironmentTypeEnum;
import shared.library.PreferencesUtils$special$$inlined$inject$default$11;
import shared.library.PreferencesUtils$special$$inlined$inject$default$9;
import shared.library.devFeatureToggles.usecase.GetDevFeatureTogglesUseCase;
import shared.library.featureconfiguration.FeatureConfiguration;
import shared.library.featureconfiguration.FeatureTypeEnum;

import w8.i_2;

/**
 * Builds developer-option state at construction: environment names, stored flags, an optional
 * Firebase request and feature toggles.
 */
public final class DeveloperOptionsViewModel extends ViewModel {

    public final String[] environmentNames;
    public final SingleLiveEvent environmentsLiveData = new SingleLiveEvent();
    public final SingleLiveEvent pushEnabledLiveData = new SingleLiveEvent();
    public final SingleLiveEvent featuresLiveData = new SingleLiveEvent();
    public final SingleLiveEvent messagesLiveData = new SingleLiveEvent();
    public final h0_2 toastLiveData = new h0_2();
    public Map featureToggles;
    public String environmentName;
    public boolean pushNotificationsEnabled;
    public boolean dataSharingEnabled;

    public DeveloperOptionsViewModel() {
        this.featureToggles = new LinkedHashMap();
        EnvironmentTypeEnum[] environmentTypes = EnvironmentTypeEnum.values();
        ArrayList destination = new ArrayList(environmentTypes.length);
        EnvironmentTypeEnum[] types = environmentTypes;
        int index = 0;

        // One name per EnvironmentTypeEnum constant, in declaration order, taken from toString.
        for(int count = environmentTypes.length; index < count; ++index) {
            EnvironmentTypeEnum environmentType = types[index];
            destination.add(environmentType.toString());
        }

        this.environmentNames = (String[]) destination.toArray(new String[0]);
        PreferencesUtils preferences = PreferencesUtils.INSTANCE;
        this.environmentName = preferences.getEnvironmentType();
        Boolean pushNotif = ((SessionState) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PreferencesUtils$special$$inlined$inject$default$9(preferences)).getValue()).getLoggedIn();
        // pushNotificationsEnabled takes the session's logged-in flag, and null counts as false.
        this.pushNotificationsEnabled = pushNotif == null ? false : pushNotif;
        Boolean dataSharing = ((SessionState) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PreferencesUtils$special$$inlined$inject$default$11(preferences)).getValue()).getOnboarded();
        // dataSharingEnabled likewise takes the onboarded flag, with null counting as false.
        this.dataSharingEnabled = dataSharing == null ? false : dataSharing;
        FeatureTypeEnum feature = FeatureTypeEnum.PUSH_NOTIFICATIONS;
        FeatureConfiguration featureConfiguration = FeatureConfiguration.INSTANCE;
        // The Firebase request is made only when PUSH_NOTIFICATIONS is among the available
        // features.
        if (FeatureConfiguration.availableFeatures.contains(feature)) {
            d_2 provider = FirebaseMessaging.k;
            FirebaseMessaging messaging;
            // getInstance is called while holding the FirebaseMessaging class lock.
            synchronized (FirebaseMessaging.class) {
                messaging = FirebaseMessaging.getInstance(ra.g_2.c());
            }
            i_2 tokenSource = new i_2();
            bb.a_2 tokenTask = new bb.a_2(messaging, 5, tokenSource);
            // tokenTask runs on messaging.f, and its outcome is delivered to a
            // TaskCompleteListener holding this view model.
            messaging.f.execute(tokenTask);
            tokenSource.a.q(new TaskCompleteListener(this, 3));
        }

        Object storedEnvironment = AppStore.environmentName;
        DeveloperOptionsViewModel viewModel = this;
        // Toggles are fetched only when no environment is stored or no refresh token exists.
        // Otherwise featureToggles stays an empty LinkedHashMap.
        if (storedEnvironment == null || preferences.getRefreshToken() == null) {
            new GetDevFeatureTogglesUseCase().getDevFeatureToggles().collect(w0_2.f(viewModel), new DeveloperOptionsViewModel$getDevFeatureTogglesModel$1(viewModel));
        }

    }

}
