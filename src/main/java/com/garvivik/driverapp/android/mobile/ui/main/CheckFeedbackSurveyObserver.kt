/*
 * Handles a survey-check result: loading, empty and failure states do nothing, while a success
 * schedules its prompt for publication inside the view model's coroutine scope.
 */
package com.garvivik.driverapp.android.mobile.ui.main

import androidx.lifecycle.viewModelScope
import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState
import app.survey.SurveyPromptUiModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class CheckFeedbackSurveyObserver(
    private val viewModel: MainViewModel
) : (UiState<*>) -> Unit {
    override fun invoke(dataState: UiState<*>) {
        when (dataState) {
            EmptyState -> {}
            LoadingState -> {}
            is FailureState -> {}
            // Publish the survey prompt once its configured delay has passed
            is SuccessState<*> -> viewModel.viewModelScope.launch {
                // The prompt's delay is multiplied by 1000 to get milliseconds, so a value of 5
                // waits 5000 ms; data that is not a SurveyPromptUiModel makes the cast throw.
                delay((dataState.data as SurveyPromptUiModel).delay * 1000)
                viewModel.surveyPromptEvent.value = dataState.data
            }
        }
    }
}
