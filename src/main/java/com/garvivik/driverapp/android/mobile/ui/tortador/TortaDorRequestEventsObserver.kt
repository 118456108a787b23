package com.garvivik.driverapp.android.mobile.ui.tortador

import androidx.lifecycle.Observer
import app.result.DemoUnavailableState
import app.result.FailureState
import app.result.ResultState
import app.result.SuccessState
import app.tortador.TortaDorState
import heater.RemoteHeaterResult
import shared.library.tortador.startstop.domain.InProgress
import shared.library.tortador.startstop.domain.RHStartStopFailure
import shared.library.tortador.startstop.domain.Success
import state.FlowState

/**
 * Turns the heater's request states into the screen's events: loading while a request is in
 * progress, success when the heater started or stopped, error when it failed, demo mode is
 * unavailable or the settings could not be read. Keeps the view model's loading flag with them.
 */
class TortaDorRequestEventsObserver(
    private val viewModel: TortaDorViewModel
) : Observer<ResultState<*>> {

    override fun onChanged(value: ResultState<*>) {
        val requestState = ((value as? SuccessState<*>)?.data as? TortaDorState)?.requestState
        val event = when {
            requestState is InProgress -> FlowState<RemoteHeaterResult>(FlowState.Status.LOADING)
            requestState is Success -> FlowState(FlowState.Status.SUCCESS, RemoteHeaterResult(null))
            requestState is RHStartStopFailure -> FlowState(FlowState.Status.ERROR, RemoteHeaterResult(requestState.error))
            value is FailureState -> FlowState(FlowState.Status.ERROR, RemoteHeaterResult(value.error))
            value == DemoUnavailableState -> FlowState(FlowState.Status.ERROR, RemoteHeaterResult(null))
            else -> return
        }
        viewModel.loading = event.status == FlowState.Status.LOADING
        viewModel.events.value = event
    }
}
