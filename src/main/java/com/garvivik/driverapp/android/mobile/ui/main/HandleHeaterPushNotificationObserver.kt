/*
 * Routes a successful push-notification result's data into the view model's navigationEvent;
 * failure and every other state is ignored without side effects.
 */
package com.garvivik.driverapp.android.mobile.ui.main

import app.result.FailureState
import app.result.ImageLoadState
import app.result.SuccessState

internal class HandleHeaterPushNotificationObserver(
    private val viewModel: MainViewModel
) : (ImageLoadState<*>) -> Unit {
    override fun invoke(dataState: ImageLoadState<*>) {
        when (dataState) {
            is FailureState -> {}
            is SuccessState<*> -> viewModel.navigationEvent.value = dataState.data
            else -> {}
        }
    }
}
