/*
 * Forwards a timer-update result to the view model's messages only when it is
 * DemoUnavailableState; every other result is ignored.
 */
package com.garvivik.driverapp.android.mobile.ui.tortador.timers

import app.result.DemoUnavailableState
import app.result.ResultState

internal class UpdateTimerAction(private val viewModel: TortaDorTimersViewModel) : (ResultState<*>) -> Unit {

    override fun invoke(dataState: ResultState<*>) {
        if (dataState is DemoUnavailableState) {
            viewModel.messages.value = dataState
        }
    }
}
