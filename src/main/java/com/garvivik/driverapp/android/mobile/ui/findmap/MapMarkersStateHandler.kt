package com.garvivik.driverapp.android.mobile.ui.findmap

import app.result.DataState

internal class MapMarkersStateHandler(
    private val viewModel: FindMapViewModel
) : (DataState<*>) -> Unit {

    override fun invoke(dataState: DataState<*>) {
        // Fires the retrieve-data banner event before publishing the new marker results.
        viewModel.retrieveDataBannerEvent.value = null
        viewModel.mapMarkersEvent.value = dataState
    }
}
