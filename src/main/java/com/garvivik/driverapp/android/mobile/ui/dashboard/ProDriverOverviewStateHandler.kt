/*
 * Copies a pro driver overview load result into a DashboardProDriverOverview item and reports
 * progress for its index. Loading uses updateProgressIndex; failure and success use onItemLoaded.
 * Any other state, such as EmptyState, falls to the else branch and changes nothing, not even
 * progress.
 */
package com.garvivik.driverapp.android.mobile.ui.dashboard

import dashboard.DashboardProDriverOverview
import garnetor.overview.ProDriverOverviewUiModel
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState

internal class ProDriverOverviewStateHandler(
    private val overviewModel: DashboardProDriverOverview,
    private val viewModel: DashboardViewModel,
    private val index: Int?,
) : (UiState<*>) -> Unit {
    override fun invoke(dataState: UiState<*>) {
        when (dataState) {
            is LoadingState -> {
                overviewModel.dataState = dataState
                viewModel.updateProgressIndex(index)
            }

            is FailureState -> {
                overviewModel.dataState = FailureState(dataState.error)
                viewModel.onItemLoaded(index)
            }

            is SuccessState<*> -> {
                // The state holds only SuccessState(Unit); the model itself lives in
                // proDriverOverviewUiModel.
                overviewModel.dataState = SuccessState(Unit)
                overviewModel.proDriverOverviewUiModel =
                    dataState.data as ProDriverOverviewUiModel
                viewModel.onItemLoaded(index)
            }
            else -> {}
        }
    }
}
