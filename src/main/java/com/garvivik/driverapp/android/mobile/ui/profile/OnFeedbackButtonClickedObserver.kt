/*
 * Opens the feedback URL through the view model once the feedback request succeeds. Loading and
 * failure states do nothing.
 */
package com.garvivik.driverapp.android.mobile.ui.profile

import feedback.FeedbackUrl as FeedbackResponse
import app.result.ImageLoadState
import app.result.SuccessState

class OnFeedbackButtonClickedObserver(
    private val viewModel: ProfileViewModel
) : (Any?) -> Unit {

    override fun invoke(dataState: Any?) {
        if (dataState is SuccessState<*>) {
            // This cast throws if a success carries data of any other type.
            val feedback = dataState.data as FeedbackResponse
            viewModel.openUrl(feedback.url)
        }
    }
}
