/*
 * Forwards each timer-list result to the view model's state. Loading, empty, canceled and failure
 * results pass through as they are, a success is rewrapped in a new SuccessState with the same
 * data, and any other state is dropped.
 */
package com.garvivik.driverapp.android.mobile.ui.tortador.timers

import app.result.EmptyState
import app.result.FailureState
import app.result.CanceledState
import app.result.LoadingState
import app.result.SuccessState
import app.result.ResultState

internal class ObserveTimerListAction(private val viewModel: TortaDorTimersViewModel) : (ResultState<*>) -> Unit {

    override fun invoke(it: ResultState<*>) {
        if (it == LoadingState || it is EmptyState || it == CanceledState || it is FailureState) {
            viewModel.state.value = it
        } else if (it is SuccessState<*>) {
            viewModel.state.value = SuccessState(it.data)
        }
    }
}
