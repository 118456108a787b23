/*
 * Flow callback, started by the vehicle info callback, that copies the data of a successful state
 * into rhDisturbanceBanner and ignores every other state.
 */
package com.garvivik.driverapp.android.mobile.ui.vehicleinfo

import result.ImageLoadState
import app.result.SuccessState

class VehicleInfoViewModelObserveRHDisturbanceBanner1(
    private val viewModel: VehicleInfoViewModel,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val dataState = value as ImageLoadState
        if (dataState is SuccessState) {
            viewModel.rhDisturbanceBanner.value = dataState.data
        }
    }
}
