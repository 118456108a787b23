package com.garvivik.driverapp.android.mobile.ui.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.h0_2
import androidx.lifecycle.viewModelScope

import delegate.ValueDelegate
import app.util3.SingleLiveEvent
import result.DataState
import app.result.FailureState
import app.result.SuccessState
import app.result.UiState
import shared.library.apptour.usecase.GetTourStepsUseCase
import shared.library.remoteconfig.usecase.GetRemoteConfigUseCase

import kotlinx.coroutines.launch

class SplashViewModel : ViewModel() {
    var isUserLoggedIn: Boolean by ValueDelegate()
    val authState = h0_2<DataState>()
    val remoteConfigState = SingleLiveEvent<Any?>()
    val privacyPolicyState = h0_2<UiState>()
    val tutorialState = SingleLiveEvent<Any?>()

    /**
     * Starts the remote config fetch on creation. On failure null is posted, so observers still
     * get an event.
     */
    init {
        GetRemoteConfigUseCase().execute()
            .observe(viewModelScope) { dataState ->
                when (dataState) {
                    is FailureState -> remoteConfigState.i(null)
                    is SuccessState<*> -> remoteConfigState.i(dataState.data)
                }
            }
    }

    /**
     * Each call runs a new fetch in viewModelScope, which is cancelled when the ViewModel is
     * cleared.
     */
    fun getTutorialSteps() {
        viewModelScope.launch {
            tutorialState.k(GetTourStepsUseCase().execute())
        }
    }
}
