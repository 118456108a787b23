/*
 * Publishes every start state into startRalmeZaResult unfiltered, with no forceRefresh check or
 * request completion.
 */
package com.garvivik.driverapp.android.mobile.ui.vehicleinfo

import result.UiState

class VehicleInfoViewModelStartRalmeZa1(
    private val viewModel: VehicleInfoViewModel,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val dataState = value as UiState
        viewModel.startRalmeZaResult.value = dataState
    }
}
