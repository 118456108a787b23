/*
 * Logs registration problems: a failure logs the error it carries, a success carrying false logs a
 * newly created exception, and a true success or any other state passes silently.
 */
package com.garvivik.driverapp.android.mobile.ui.main

import app.logging2.AppLogger
import app.result.FailureState
import app.result.ImageLoadState
import app.result.SuccessState

internal object RegisterForNotificationsObserver : (ImageLoadState<*>) -> Unit {
    override fun invoke(dataState: ImageLoadState<*>) {
        when (dataState) {
            is FailureState -> AppLogger.logError("", dataState.error)
            is SuccessState<*> -> if (!(dataState.data as Boolean)) {
                AppLogger.logError("", Exception("RegisterForPushNotificationsUseCase failed!"))
            }
            else -> {}
        }
    }
}
