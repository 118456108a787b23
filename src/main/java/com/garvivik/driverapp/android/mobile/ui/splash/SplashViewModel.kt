/*
 * Backs the splash flow. It fetches remote config as soon as it is created, and on request it
 * loads the tutorial steps, the splash screen type, a refresh-token sign-in and the privacy
 * policy. Results land in LiveData fields that the screens observe, and the sign-in and privacy
 * policy states pass through RefreshTokenObserver and PrivacyPolicyObserver. isUserLoggedIn has no
 * value until a sign-in succeeds.
 */
package com.garvivik.driverapp.android.mobile.ui.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.privacy.PrivacyPolicyUiModel
import app.util3.SingleLiveEvent
import config.RemoteConfig
import app.result.FailureState
import app.result.SuccessState
import app.result.UiState
import shared.library.apptour.domain.AppTourState
import shared.library.apptour.usecase.GetTourStepsUseCase
import shared.library.authentication.usecase.SignInWithRefreshTokenUseCase
import shared.library.privacypolicy.domain.PrivacyPolicyAction
import shared.library.privacypolicy.usecase.GetPrivacyPolicyUseCase
import shared.library.remoteconfig.usecase.GetRemoteConfigUseCase
import shared.library.splashscreen.domain.SplashScreenType
import shared.library.splashscreen.usecases.GetSplashScreenUseCase

import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.properties.Delegates

class SplashViewModel : ViewModel() {
    /**
     * Reading this before RefreshTokenObserver has stored a successful sign-in throws
     * IllegalStateException.
     */
    var isUserLoggedIn: Boolean by Delegates.notNull()
    val authState = MutableLiveData<UiState<Any?>>()
    val remoteConfigState = SingleLiveEvent<RemoteConfig?>()
    val privacyPolicyState = MutableLiveData<UiState<PrivacyPolicyUiModel>>()
    val tutorialState = SingleLiveEvent<AppTourState>()

    init {
        // Loading states are ignored, and a failure posts null rather than an error state.
        // postValue lets the result arrive from any thread.
        GetRemoteConfigUseCase().execute()
            .subscribe(viewModelScope) { dataState ->
                when (dataState) {
                    is FailureState -> remoteConfigState.postValue(null)
                    is SuccessState<*> -> remoteConfigState.postValue(dataState.data as RemoteConfig)
                }
            }
    }

    fun getTutorialSteps() {
        viewModelScope.launch {
            // Runs on the main dispatcher of viewModelScope, so setValue can be used here instead
            // of postValue.
            tutorialState.setValue(GetTourStepsUseCase().execute())
        }
    }

    /**
     * Runs the use case synchronously and returns its data directly to the caller.
     */
    fun getSplashScreenType(): SplashScreenType = GetSplashScreenUseCase().execute().data

    /**
     * Signs in with the stored refresh token; the states reach authState through
     * RefreshTokenObserver.
     */
    fun signInWithRefreshToken() {
        SignInWithRefreshTokenUseCase().execute().subscribe(viewModelScope, RefreshTokenObserver(this))
    }

    /**
     * Reads the privacy policy for the device locale, prompting unless the user has agreed; the
     * states reach privacyPolicyState through PrivacyPolicyObserver.
     */
    fun fetchPrivacyPolicy() {
        // The locale is passed in its Locale.toString form, such as en_US.
        GetPrivacyPolicyUseCase().execute(PrivacyPolicyAction.LOAD, Locale.getDefault().toString())
            .subscribe(viewModelScope, PrivacyPolicyObserver(this))
    }
}
