package com.garvivik.driverapp.android.mobile.ui.tortador

import app.result.LoadingState
import app.result.ResultState
import app.result.SuccessState
import app.tortador.TortaDorConfig
import app.tortador.TortaDorState
import com.garvivik.driverapp.android.mobile.ui.common.CabHeaterWidget
import heater.RemoteHeaterParams
import state.FlowState

/*
 * The heater screen (TortaDorFragment) reads TortaDorViewModel's settings state as a flow step
 * and hands the settings it applies as RemoteHeaterParams.
 */

/** Loading, success (settings to show) or error (demo unavailable, failure). */
internal val ResultState<*>.status: FlowState.Status
    get() = when (this) {
        is LoadingState -> FlowState.Status.LOADING
        is SuccessState<*> -> FlowState.Status.SUCCESS
        else -> FlowState.Status.ERROR
    }

/** The settings of a success state, as the screen's switches, temperature and duration. */
internal val ResultState<*>.data: RemoteHeaterParams?
    get() = ((this as? SuccessState<*>)?.data as? TortaDorState)?.config?.let {
        RemoteHeaterParams(
            isCabHeaterOn = it.isCabinHeaterEnabled,
            isEngineHeaterOn = it.isPreStartEnabled,
            cabTemperature = it.initialCabTemperature,
            durationMinutes = it.durationInMinutes
        )
    }

/** The temperature the widget shows. */
internal fun CabHeaterWidget.getCurrentTemperature(): Int = currentTemperature

/** The widget's cab heater switch. */
internal fun CabHeaterWidget.getSwitchCabHeater() = switchCabHeater

/** Sets the text above the widget's switch. */
internal fun CabHeaterWidget.setDescription(text: String) {
    description = text
}

/** Starts (or, while the heater runs, stops) the heater with the screen's settings. */
fun TortaDorViewModel.applyTortaDor(params: RemoteHeaterParams) = updateSettings(
    TortaDorConfig(params.cabTemperature, params.durationMinutes, params.isEngineHeaterOn, params.isCabHeaterOn)
)
