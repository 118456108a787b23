package com.garvivik.driverapp.android.mobile.ui.findmap

import app.result.DataState

internal class MapMarkersStateHandler(
    private val viewModel: FindMapViewModel
) : (DataState<*>) -> Unit {

    override fun invoke(dataState: DataState<*>) {
        // Clears any pending search state before publishing the new marker results.
        viewModel.searchState.value = null
        viewModel.mapStateEvent.value = dataState
    }
}
