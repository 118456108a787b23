/*
 * Flow callback for the preconditioning status. Loading is published only without forceRefresh,
 * failure and success complete the request and publish, and any other StatusState is ignored.
 */
package com.garvivik.driverapp.android.mobile.ui.vehicleinfo

import app.result.FailureState
import app.result.LoadingState
import result.StatusState
import app.result.SuccessState

class VehicleInfoViewModelGetRalmeZaStatus1(
    private val viewModel: VehicleInfoViewModel,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val dataState = value as StatusState
        if (dataState == LoadingState) {
            if (!viewModel.forceRefresh) {
                viewModel.ralmeZaStatus.value = dataState
            }
        } else if (dataState is FailureState || dataState is SuccessState) {
            viewModel.onRequestCompleted()
            viewModel.ralmeZaStatus.value = dataState
        }
    }
}
