package com.garvivik.driverapp.android.mobile.ui.tutorial

import app.result.ImageLoadState
import app.result.SuccessState

internal class TutorialFinishHandler(
    private val viewModel: TutorialViewModel,
) : (ImageLoadState<*>) -> Unit {

    /**
     * Non-success states are ignored; TutorialFragment watches tutorialFinished to open MainActivity.
     */
    override fun invoke(it: ImageLoadState<*>) {
        if (it is SuccessState<*>) {
            viewModel.tutorialFinished.postValue(null)
        }
    }
}
