/*
 * Publishes a timer-request result to the view model's messages only when it is a success holding
 * a non-empty collection; all other results are ignored.
 */
package com.garvivik.driverapp.android.mobile.ui.tortador.timers

import app.result.ResultState
import app.result.SuccessState

internal class ObserveTimerRequestsAction(private val viewModel: TortaDorTimersViewModel): (ResultState<*>) -> Unit {

    override fun invoke(dataState: ResultState<*>) {
        if (dataState is SuccessState<*> && (dataState.data as Collection<*>).isNotEmpty()) {
            viewModel.messages.value = dataState
        }
    }
}
