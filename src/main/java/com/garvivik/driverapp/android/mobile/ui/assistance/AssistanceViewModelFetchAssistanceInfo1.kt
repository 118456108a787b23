package com.garvivik.driverapp.android.mobile.ui.assistance

import app.result.UiState

/**
 * Sets assistance error state from assistance info fetch.
 */
internal class AssistanceViewModelFetchAssistanceInfo1(val viewModel: AssistanceViewModel) :
    (UiState<*>) -> Unit {
    /**
     * Passes every fetch state through unfiltered, with no branching on loading, success or
     * failure here.
     */
    override fun invoke(assistanceInfoState: UiState<*>) {
        viewModel.assistanceError.setValue(assistanceInfoState)
    }
}
