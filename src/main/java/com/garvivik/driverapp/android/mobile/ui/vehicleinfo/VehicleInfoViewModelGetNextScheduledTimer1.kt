/*
 * Flow callback that keeps selectedDepartureId in step with the next scheduled timer and then
 * publishes the state. Loading is published only when forceRefresh is false. This callback never
 * calls onRequestCompleted.
 */
package com.garvivik.driverapp.android.mobile.ui.vehicleinfo

import app.tortador.uimodels.RHNextTimerUiModel
import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import result.UiState

class VehicleInfoViewModelGetNextScheduledTimer1(
    private val viewModel: VehicleInfoViewModel
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val dataState = value as UiState
        if (dataState is LoadingState) {
            if (!this.viewModel.forceRefresh) {
                this.viewModel.nextScheduledTimer.value = dataState
                return
            }
            return
        } else if ((dataState is EmptyState) || (dataState is FailureState)) {
            // Empty or failure resets the selection to -1 before publishing.
            this.viewModel.selectedDepartureId = -1
            this.viewModel.nextScheduledTimer.value = dataState
            return
        } else if (dataState is SuccessState) {
            // The id is set before the value is published, so observers of nextScheduledTimer
            // already see the new selection.
            this.viewModel.selectedDepartureId = (dataState.data as RHNextTimerUiModel).timerIndex
            this.viewModel.nextScheduledTimer.value = dataState
            return
        } else {
            return
        }
    }
}
