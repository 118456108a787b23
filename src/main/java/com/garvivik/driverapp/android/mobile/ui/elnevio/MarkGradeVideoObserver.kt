/*
 * Sends only successful results to viewedGradeVideoLiveData, passing on the whole success state
 * and not just its data.
 */
package com.garvivik.driverapp.android.mobile.ui.elnevio

import app.result.ImageLoadState
import app.result.SuccessState

class MarkGradeVideoObserver (
    private val viewModel: ElneVioViewModel
): (ImageLoadState<Any>) -> Unit {
    
    override fun invoke(dataState: ImageLoadState<Any>) {
        // Non-success states leave viewedGradeVideoLiveData as it was.
        if (dataState is SuccessState<Any> ){
            viewModel.viewedGradeVideoLiveData.value = dataState
        }
    }
}
