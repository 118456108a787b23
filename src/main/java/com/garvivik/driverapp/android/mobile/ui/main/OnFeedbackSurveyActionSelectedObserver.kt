/*
 * Passes every survey-action result state, including loading and failure, unchanged into the view
 * model's feedbackEvent.
 */
package com.garvivik.driverapp.android.mobile.ui.main

import app.result.UiState

internal class OnFeedbackSurveyActionSelectedObserver(
    private val viewModel: MainViewModel
) : (UiState<*>) -> Unit {
    override fun invoke(dataState: UiState<*>) {
        viewModel.feedbackEvent.value = dataState
    }
}
