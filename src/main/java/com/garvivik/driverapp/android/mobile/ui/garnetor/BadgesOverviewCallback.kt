/*
 * Passes each loading, failure or success state of a badges request to the given
 * GarneTorBadgesOverview, and tells the view model whether the selection is starting or has
 * finished.
 */
package com.garvivik.driverapp.android.mobile.ui.garnetor

import badges.BadgesOverview
import app.garnetor.GarneTorBadgesOverview
import app.result.DataState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState

internal class BadgesOverviewCallback(
    private val badgesOverview: GarneTorBadgesOverview,
    private val viewModel: GarneTorViewModel,
    private val selection: Int?
) : Function1<DataState<*>, Unit> {
    override fun invoke(dataState: DataState<*>) {
        when {
            dataState is LoadingState -> {
                badgesOverview.dataState = dataState
                viewModel.setSelectedIndex(selection)
            }

            dataState is FailureState -> {
                badgesOverview.dataState = dataState
                viewModel.onRequestFinished(selection)
            }

            dataState is SuccessState<*> -> {
                // On success, the payload goes into badgesOverviewUiModel and dataState keeps only
                // a SuccessState(Unit) marker. The cast throws if the payload is not a
                // BadgesOverview.
                badgesOverview.dataState = SuccessState(Unit)
                badgesOverview.badgesOverviewUiModel = dataState.data as BadgesOverview
                viewModel.onRequestFinished(selection)
            }
        }
    }
}
