/*
 * Holds the main screen's state and one-shot events. On creation it publishes the debug flag as
 * demo mode and subscribes an observer to the survey prompt use case. Each public method builds a
 * new use case for its call and subscribes an observer in viewModelScope; the observers hold this
 * model.
 */
package com.garvivik.driverapp.android.mobile.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dashboard.AppStore
import app.util3.SingleLiveEvent
import java.util.Locale
import app.pushnotifications.RHPushNotificationPayload
import shared.library.pushnotifications.usecase.RegisterForPushNotificationsUseCase
import shared.library.survey.domain.SurveyAction
import shared.library.survey.usecase.ActionSurveyUseCase
import shared.library.survey.usecase.PromptSurveyUseCase
import shared.library.tortador.startstop.usecase.HandleHeaterPushNotificationUseCase

class MainViewModel : ViewModel() {
    val demoModeLiveData = MutableLiveData<Boolean>()
    val surveyPromptEvent = SingleLiveEvent<Any?>()
    val feedbackEvent = SingleLiveEvent<Any?>()
    val navigationEvent = SingleLiveEvent<Any?>()

    init {
        // Read once, when the model is created. Nothing in this class sets the value again.
        demoModeLiveData.value = AppStore.isDebugMode
        PromptSurveyUseCase().showPrompt().subscribe(viewModelScope, CheckFeedbackSurveyObserver(this))
    }

    /**
     * Registers this device's push token; a failed registration is only logged.
     */
    fun registerDevice(token: String, deviceId: String) {
        RegisterForPushNotificationsUseCase().execute(token, deviceId)
            .subscribe(viewModelScope, RegisterForNotificationsObserver)
    }

    /**
     * Records the driver's answer to the feedback survey; every state reaches feedbackEvent.
     */
    fun onFeedbackSurveyActionSelected(surveyAction: SurveyAction, languageTag: String) {
        // Locale.forLanguageTag reads BCP 47 tags, which use hyphens, so an Android-style tag such
        // as "en_US" is turned into "en-US". Without this, the region would not be parsed.
        ActionSurveyUseCase(surveyAction, Locale.forLanguageTag(languageTag.replace('_', '-'))).runAction()
            .subscribe(viewModelScope, OnFeedbackSurveyActionSelectedObserver(this))
    }

    /**
     * Hands a heater push to the heater repository; its response reaches navigationEvent.
     */
    fun handleHeaterPushNotification(payload: RHPushNotificationPayload) {
        HandleHeaterPushNotificationUseCase().execute(payload)
            .subscribe(viewModelScope, HandleHeaterPushNotificationObserver(this))
    }
}
