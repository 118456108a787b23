/*
 * Backs the developer options screen. The constructor lists the environment names, reads the
 * current environment and two session flags, asks Firebase for the push token when that feature is
 * available, and loads developer feature toggles when an access token or refresh token is missing.
 * The methods after it change AppStore.accessToken or the session's refresh token to test token
 * handling. Each signals through a SingleLiveEvent whose value is null, since only the event
 * matters.
 */
package com.garvivik.driverapp.android.mobile.ui.developerOptions;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.dashboard.AppStore;
import app.dashboard.PreferencesFacade;
import app.dashboard.SessionState;

import app.listeners.TaskCompleteListener;

import app.util3.SingleLiveEvent;

import com.google.firebase.messaging.FirebaseMessaging;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import shared.library.EnvironmentTypeEnum;
import shared.library.PreferencesUtilsInjectDefault11;
import shared.library.PreferencesUtilsInjectDefault9;
import shared.library.devFeatureToggles.usecase.GetDevFeatureTogglesUseCase;
import shared.library.featureconfiguration.FeatureConfiguration;
import shared.library.featureconfiguration.FeatureTypeEnum;
import shared.library.devFeatureToggles2.DevFeatureTogglesModel;
import app.result.UiState;

import shared.library.FlowWrapper;

public final class DeveloperOptionsViewModel extends ViewModel {

    /**
     * One toString name per EnvironmentTypeEnum constant, in declaration order.
     */
    public final String[] environmentNames;
    public final SingleLiveEvent environmentsLiveData = new SingleLiveEvent();
    public final SingleLiveEvent pushEnabledLiveData = new SingleLiveEvent();
    public final SingleLiveEvent featuresLiveData = new SingleLiveEvent();
    public final SingleLiveEvent messagesLiveData = new SingleLiveEvent();
    public final MutableLiveData<UiState<DevFeatureTogglesModel>> devFeatureTogglesLiveData = new MutableLiveData<>();
    /**
     * A LinkedHashMap, so iteration follows insertion order.
     */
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

        for(int count = environmentTypes.length; index < count; ++index) {
            EnvironmentTypeEnum environmentType = types[index];
            destination.add(environmentType.toString());
        }

        // Passing a String array to toArray makes the result a String[], so the cast holds.
        this.environmentNames = (String[]) destination.toArray(new String[0]);
        PreferencesFacade preferences = PreferencesFacade.INSTANCE;
        this.environmentName = preferences.getEnvironmentType();
        // The lazy value is read at once, so it only computes the SessionState a single time. Its
        // logged-in flag becomes pushNotificationsEnabled, and null counts as false.
        Boolean pushNotif = ((SessionState) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PreferencesUtilsInjectDefault9(preferences)).getValue()).getLoggedIn();
        this.pushNotificationsEnabled = pushNotif == null ? false : pushNotif;
        // The onboarded flag feeds dataSharingEnabled the same way, again with null as false.
        Boolean dataSharing = ((SessionState) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PreferencesUtilsInjectDefault11(preferences)).getValue()).getOnboarded();
        this.dataSharingEnabled = dataSharing == null ? false : dataSharing;
        FeatureTypeEnum feature = FeatureTypeEnum.PUSH_NOTIFICATIONS;
        FeatureConfiguration featureConfiguration = FeatureConfiguration.INSTANCE;
        // The token request starts only when the push feature is available. getToken is
        // asynchronous, and TaskCompleteListener receives the finished task.
        if (FeatureConfiguration.INSTANCE.isAvailable(feature)) {
            FirebaseMessaging messaging;
            synchronized (FirebaseMessaging.class) {
                // getInstance is called while holding the FirebaseMessaging class lock.
                messaging = FirebaseMessaging.getInstance();
            }
            Task<String> tokenSource = messaging.getToken();
            tokenSource.addOnCompleteListener(new TaskCompleteListener(this, 3));
        }

        Object storedEnvironment = AppStore.accessToken;
        DeveloperOptionsViewModel viewModel = this;
        // If both the access token and the refresh token are present, no toggle request starts.
        if (storedEnvironment == null || preferences.getRefreshToken() == null) {
            new FlowWrapper(new GetDevFeatureTogglesUseCase().execute()).subscribe(ViewModelKt.getViewModelScope(viewModel), new DeveloperOptionsViewModelGetDevFeatureTogglesModel1(viewModel));
        }

    }

    /** The device's push token, once Firebase hands it over. */
    public final MutableLiveData<String> pushToken = new MutableLiveData<>();
    /** The error of the last device id entered in the developer options (cleared when a new id is stored). */
    public final MutableLiveData<String> deviceError = new MutableLiveData<>();
    /**
     * Java runs field initializers before the constructor body whatever their place in the class.
     * So these fields already exist when the constructor starts the token and toggle requests.
     */
    public final SingleLiveEvent accessTokenInvalidated = new SingleLiveEvent();
    public final SingleLiveEvent refreshTokenUpdated = new SingleLiveEvent();
    public final SingleLiveEvent mockAccessTokenSaved = new SingleLiveEvent();
    /** The dashboard is to show its empty state whatever it loads (read by nothing else yet). */
    public boolean forceDashboardEmptyState;
    /** The session's refresh token is replaced by an invalid one, to try a failing refresh. */
    public boolean useInvalidRefreshToken;
    /** The real refresh token, kept while an invalid one stands in for it. */
    private String savedRefreshToken;

    /** The current access token is made invalid, so the next call refreshes it. */
    public final void invalidateAccessToken() {
        // Any non-null value here makes the constructor's token check find an access token.
        AppStore.accessToken = "invalid-access-token";
        accessTokenInvalidated.setValue(null);
    }

    /** Calls use the given access token from now on. */
    public final void saveMockAccessToken(String token) {
        // Passing null empties the access token, so the next DeveloperOptionsViewModel built will
        // load the feature toggles.
        AppStore.accessToken = token;
        mockAccessTokenSaved.setValue(null);
    }

    /** On: an invalid refresh token replaces the session's; off: the session's comes back. */
    public final void updateUseInvalidRefreshToken(boolean useInvalid) {
        // The injector is invoked directly here rather than through a lazy value.
        SessionState session = (SessionState) new PreferencesUtilsInjectDefault9(PreferencesFacade.INSTANCE).invoke();
        // Only a change of state swaps tokens. Turning it on twice keeps the first saved real
        // token instead of saving the invalid one.
        if (useInvalid && !useInvalidRefreshToken) {
            savedRefreshToken = session.getRefreshToken();
            session.setRefreshToken("invalid-refresh-token");
        } else if (!useInvalid && useInvalidRefreshToken) {
            // Reached only after an earlier call turned the setting on, so savedRefreshToken holds
            // the token it replaced.
            session.setRefreshToken(savedRefreshToken);
        }
        // The flag is updated after the swap, because the checks above compare against its old
        // value.
        useInvalidRefreshToken = useInvalid;
        refreshTokenUpdated.setValue(null);
    }

    public final void updateForceDashboardEmptyState(boolean forceEmptyState) {
        // Unlike the other setters, this fires no event.
        forceDashboardEmptyState = forceEmptyState;
    }
}
