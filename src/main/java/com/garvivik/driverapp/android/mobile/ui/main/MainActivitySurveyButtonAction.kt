/*
 * Click action for one survey dialog button. It records an analytics event only for ACCEPT, then
 * forwards the chosen action and the prompt's language tag to the main view model for every
 * action.
 */
package com.garvivik.driverapp.android.mobile.ui.main

import analytics.AnalyticsTracker3 as AnalyticsTracker
import shared.library.analytics.AnalyticsAction
import shared.library.survey.domain.SurveyAction

internal class MainActivitySurveyButtonAction(
    private val surveyAction: SurveyAction,
    private val mainActivity: MainActivity,
    private val languageTag: String
) : () -> Unit {
    override fun invoke() {
        if (surveyAction === SurveyAction.ACCEPT) {
            AnalyticsTracker.track(AnalyticsAction.FEEDBACK_MOPINION, null)
        }

        val viewModel = mainActivity.mainViewModel
        viewModel.onFeedbackSurveyActionSelected(surveyAction, languageTag)
    }
}
