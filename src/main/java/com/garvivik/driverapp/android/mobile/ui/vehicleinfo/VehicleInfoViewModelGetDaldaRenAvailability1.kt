/*
 * Flow callback that copies the data of a successful state into daldaRenAvailable; every other
 * state is ignored, so the last value stays.
 */
package com.garvivik.driverapp.android.mobile.ui.vehicleinfo

import result.ImageLoadState
import app.result.SuccessState

class VehicleInfoViewModelGetDaldaRenAvailability1(
    private val viewModel: VehicleInfoViewModel,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val dataState = value as ImageLoadState
        if (dataState is SuccessState) {
            viewModel.daldaRenAvailable.value = dataState.data
        }
    }
}
