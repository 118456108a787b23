package com.garvivik.driverapp.android.mobile.ui.findmap

import app.result.MarkersFlowState as SearchState
import app.result.SuccessState

internal class MapSearchStateHandler(
    private val viewModel: FindMapViewModel
) : (SearchState<*>) -> Unit {

    /**
     * Success is rewrapped as a plain SuccessState; every other state reaches searchResultsState
     * unchanged.
     */
    override fun invoke(dataState: SearchState<*>) {
        (dataState as? SuccessState<*>)?.let {
            viewModel.searchResultsState.value = SuccessState(it.data)
        } ?: run {
            viewModel.searchResultsState.value = dataState
        }
    }
}
