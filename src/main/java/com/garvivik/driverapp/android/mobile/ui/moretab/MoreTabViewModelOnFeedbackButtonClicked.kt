/*
 * Turns a view state's data into Feedback and stores it in viewModel.feedback, which
 * MoreTabFragment observes.
 */
package com.garvivik.driverapp.android.mobile.ui.moretab

import model.Feedback
import ui.ViewState

private class MoreTabViewModelOnFeedbackButtonClicked(private val viewModel: MoreTabViewModel) : (Any?) -> Unit {
    override fun invoke(dataState: Any?) {
        val state = dataState as ViewState<*>
        // Null data leaves feedback unchanged.
        val data = state.data as Feedback?
        data?.run {
            viewModel.feedback.value = this
        }
    }
}
