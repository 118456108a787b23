package com.garvivik.driverapp.android.mobile.ui.profile;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.garvivik.driverapp.android.mobile.ui.common.auth.viewmodel.AuthViewModel;

import shared.library.profile.usecase.GetProfileDataUseCase;
import shared.library.profile.usecase.UpdateProfileImageUseCase;
import shared.library.authentication.usecase.GetAccessTokenUseCase;
import shared.library.privacypolicy.usecase.GetPrivacyPolicyUseCase;
import shared.library.privacypolicy.domain.PrivacyPolicyAction;
import shared.library.feedback.usecase.GetFeedbackUrlUseCase;
import shared.library.FlowWrapper;
import app.profile.dto.ProfileDataUiModel;
import app.profile.dto.UpdateProfileImageUiModel;
import app.result.UiState;

import app.dashboard.AppStore;

import app.util3.SingleLiveEvent;

public final class ProfileViewModel extends AuthViewModel {
    /**
     * Set true before the first fetch starts.
     */
    public boolean isFirstLoad;
    public final MutableLiveData<UiState<ProfileDataUiModel>> profileLiveData = new MutableLiveData<>();
    public final SingleLiveEvent addProfilePhotoEvent = new SingleLiveEvent();
    public final MutableLiveData privacyPolicyLiveData = new MutableLiveData();
    public final SingleLiveEvent disabledInDemoEvent = new SingleLiveEvent();
    public final SingleLiveEvent<String> openUrlEvent = new SingleLiveEvent<>();
    /** The current access token, the profile image's cache key. */
    public final MutableLiveData accessTokenLiveData = new MutableLiveData();
    public final SingleLiveEvent errorEvent = new SingleLiveEvent();

    public ProfileViewModel() {
        this.isFirstLoad = true;
        // Profile data is fetched as soon as the view model is created.
        new FlowWrapper(new GetProfileDataUseCase().execute()).subscribe(ViewModelKt.getViewModelScope(this), new GetUserProfileDataObserver(this));
    }

    /**
     * In debug mode disabledInDemoEvent fires and the argument is ignored. Otherwise a null value
     * is dropped and any other value is emitted.
     */
    public final void openUrl(String str) {
        if (AppStore.isDebugMode) {
            this.disabledInDemoEvent.setValue(null);
        } else if (str != null) {
            this.openUrlEvent.setValue(str);
        }
    }

    /** Fetches a valid access token; it lands in accessTokenLiveData. */
    public final void getAccessToken() {
        new GetAccessTokenUseCase().execute().subscribe(ViewModelKt.getViewModelScope(this), new GetAccessTokenObserver(this));
    }

    /**
     * Fetches the privacy policy text for the locale; its states land in privacyPolicyLiveData. To show
     * it read-only (DISPLAY), it is read as CONSENT reads it: without prompting the driver again.
     */
    public final void fetchPrivacyPolicy(PrivacyPolicyAction action, String locale) {
        PrivacyPolicyAction requested = action == PrivacyPolicyAction.DISPLAY ? PrivacyPolicyAction.CONSENT : action;
        new GetPrivacyPolicyUseCase().execute(requested, locale).subscribe(ViewModelKt.getViewModelScope(this), new FetchPrivacyPolicyObserver(this));
    }

    /** Uploads a new profile image (Base64 JPEG); the upload's states land in addProfilePhotoEvent. */
    public final void addProfilePhoto(String base64Image) {
        new FlowWrapper(new UpdateProfileImageUseCase().execute(new UpdateProfileImageUiModel(base64Image)))
                .subscribe(ViewModelKt.getViewModelScope(this), new AddProfilePhotoObserver(this));
    }

    /** Opens the feedback form for the language (openUrlEvent), or in demo mode says it is not available. */
    public final void onFeedbackButtonClicked(String language) {
        new FlowWrapper(new GetFeedbackUrlUseCase(language).execute()).subscribe(ViewModelKt.getViewModelScope(this), new OnFeedbackButtonClickedObserver(this));
    }

    /** Opens the page where the driver edits the account, or in demo mode says it is not available. */
    public final void onEditAccountDetailsClicked() {
        UiState<ProfileDataUiModel> state = profileLiveData.getValue();
        if (state instanceof app.result.SuccessState) {
            openUrl(((app.result.SuccessState<ProfileDataUiModel>) state).data.editProfileUrl);
        }
    }
}
