package com.garvivik.driverapp.android.mobile.ui.findmap

import app.result.ImageLoadState
import app.result.SuccessState
import map.markers.MapMarkersFilters

internal class InitialFiltersHandler(
    private val viewModel: FindMapViewModel
) : (ImageLoadState<MapMarkersFilters>) -> Unit {
    override fun invoke(dataState: ImageLoadState<MapMarkersFilters>) {
        // Any non-success state, such as loading or error, falls back to the default filters.
        viewModel.initialFilters.value = (dataState as? SuccessState<MapMarkersFilters>)?.let {
            it.data
        } ?: viewModel.defaultFilters
        // Set after initialFilters and from its value, so both start from the same filters.
        viewModel.currentFilters = viewModel.initialFilters.value?.deepCopy() ?: viewModel.defaultFilters
        viewModel.updateFiltersChanged()
    }
}
