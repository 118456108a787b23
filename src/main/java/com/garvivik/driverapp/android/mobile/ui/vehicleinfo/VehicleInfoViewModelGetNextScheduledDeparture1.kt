/*
 * Flow callback that publishes next scheduled departure states to the view model. Loading is
 * published only when forceRefresh is false, so a forced refresh keeps the previous value.
 * Success, empty and failure each call onRequestCompleted before publishing.
 */
package com.garvivik.driverapp.android.mobile.ui.vehicleinfo

import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import result.UiState

class VehicleInfoViewModelGetNextScheduledDeparture1(
    private val viewModel: VehicleInfoViewModel
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val dataState = value as UiState
        if (dataState == LoadingState) {
            if (!this.viewModel.forceRefresh) {
                this.viewModel.nextScheduledDeparture.value = dataState
                return
            }
            return
        } else if (dataState != EmptyState && !(dataState is FailureState)) {
            if (dataState is SuccessState) {
                this.viewModel.onRequestCompleted()
                this.viewModel.nextScheduledDeparture.value = dataState
                return
            }
            // A UiState that is neither loading, empty, failure nor success is dropped without
            // completing the request.
            return
        } else {
            this.viewModel.onRequestCompleted()
            this.viewModel.nextScheduledDeparture.value = dataState
            return
        }
    }
}
