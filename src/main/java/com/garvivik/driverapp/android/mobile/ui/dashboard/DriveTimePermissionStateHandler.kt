/*
 * Mirrors a drive time load into both the DashboardDriveTime item and the view model's
 * proDriverOverview, then reports progress for the item at index. Loading marks the index as in
 * progress through updateProgressIndex; every other state reports it loaded through onItemLoaded.
 */
package com.garvivik.driverapp.android.mobile.ui.dashboard

import dashboard.DashboardDriveTime
import drivetime.DriveTimeUiModel
import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState
import shared.library.ServiceUnavailableError

internal class DriveTimePermissionStateHandler(
    private val driveTimeState: DashboardDriveTime,
    private val viewModel: DashboardViewModel,
    private val index: Int?,
) : (UiState<*>) -> Unit {
    override fun invoke(dataState: UiState<*>) {
        when (dataState) {
            is LoadingState -> {
                driveTimeState.dataState = dataState
                viewModel.proDriverOverview.value = dataState
                viewModel.updateProgressIndex(index)
            }

            is EmptyState -> {
                driveTimeState.dataState = dataState
                viewModel.proDriverOverview.value = dataState
                viewModel.onItemLoaded(index)
            }

            is FailureState -> {
                driveTimeState.dataState = dataState
                // A ServiceUnavailableError leaves proDriverOverview at its previous value, while
                // the item itself still records the failure.
                if (dataState.error !is ServiceUnavailableError) {
                    viewModel.proDriverOverview.value = dataState
                }
                viewModel.onItemLoaded(index)
            }

            is SuccessState<*> -> {
                // The item keeps only SuccessState(Unit) as a marker and stores the model in
                // driveTimeUiModel. proDriverOverview changes only when driveTimeScreenUiModel is
                // non-null.
                val dataUiState = SuccessState(Unit)
                driveTimeState.dataState = dataUiState
                val driveTimeUiModel = dataState.data as DriveTimeUiModel
                driveTimeState.driveTimeUiModel = driveTimeUiModel
                driveTimeUiModel.driveTimeScreenUiModel?.let {
                    viewModel.proDriverOverview.value = SuccessState(it)
                }
                viewModel.onItemLoaded(index)
            }
        }
    }
}
