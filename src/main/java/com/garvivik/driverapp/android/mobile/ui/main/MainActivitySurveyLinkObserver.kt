/*
 * Observes the feedback survey link state. A success with a URL hands that URL to
 * tryLaunchUrlInBrowser, with MainActivitySurveyLinkFallbackAction as the fallback. A failure, or
 * a success without a URL, shows MainActivity's generic error dialog. Empty, loading and all other
 * states are ignored.
 */
package com.garvivik.driverapp.android.mobile.ui.main

import com.garvivik.driverapp.android.mobile.utils.tryLaunchUrlInBrowser
import app.logging2.AppLogger
import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState
import app.survey.SurveyUiModel

internal class MainActivitySurveyLinkObserver internal constructor(
    private val mainActivity: MainActivity,
    viewModel: MainViewModel
) :
    (UiState<*>) -> Unit {
    override fun invoke(uiState: UiState<*>) {
        when (uiState) {
            EmptyState -> {
            }
            is FailureState -> MainActivity.showGenericErrorDialog(mainActivity)
            LoadingState -> {
            }
            is SuccessState<*> -> {
                // This is an unchecked cast: a success carrying anything other than a
                // SurveyUiModel throws ClassCastException here.
                val data = uiState.data as SurveyUiModel
                if (data.url != null) {
                    tryLaunchUrlInBrowser(
                        mainActivity,
                        data.url!!,
                        MainActivitySurveyLinkFallbackAction(mainActivity)
                    )
                } else {
                    // A missing URL is logged as a NullPointerException and then shown to the user
                    // the same way as a failure state.
                    AppLogger.logError("", NullPointerException("Feedback survey URL is null"))
                    MainActivity.showGenericErrorDialog(mainActivity)
                }
            }
            else -> {
            }
        }
    }
}
