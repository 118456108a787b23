package com.garvivik.driverapp.android.mobile.ui.findmap

import app.result.MarkersFlowState as SearchState
import app.result.SuccessState

internal class MapSearchStateHandler(
    private val viewModel: FindMapViewModel
) : (SearchState<*>) -> Unit {

    /**
     * Success is rewrapped as a plain SuccessState; every other state reaches cameraCenter
     * unchanged.
     */
    override fun invoke(dataState: SearchState<*>) {
        (dataState as? SuccessState<*>)?.let {
            viewModel.cameraCenter.value = SuccessState(it.data)
        } ?: run {
            viewModel.cameraCenter.value = dataState
        }
    }
}
