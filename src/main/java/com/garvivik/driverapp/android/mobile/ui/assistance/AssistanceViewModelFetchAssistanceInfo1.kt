package com.garvivik.driverapp.android.mobile.ui.assistance

import app.result.UiState

/**
 * Sets the assistance info state from the assistance info fetch.
 */
internal class AssistanceViewModelFetchAssistanceInfo1(val viewModel: AssistanceViewModel) :
    (UiState<*>) -> Unit {
    /**
     * Passes every fetch state through unfiltered, with no branching on loading, success or
     * failure here.
     */
    override fun invoke(assistanceInfoState: UiState<*>) {
        viewModel.assistanceInfo.setValue(assistanceInfoState)
    }
}
