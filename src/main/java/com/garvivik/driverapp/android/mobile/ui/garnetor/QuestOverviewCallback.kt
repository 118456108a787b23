/*
 * Passes the state of a quests overview request to the given GarneTorQuestOverview and updates the
 * view model for the selection. Loading sets the selected index, and failure and success end the
 * request.
 */
package com.garvivik.driverapp.android.mobile.ui.garnetor

import app.garnetor.GarneTorQuestOverview
import quests.QuestsOverviewResponseUiModel
import app.result.DataState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState

internal class QuestOverviewCallback(
    private val questOverview: GarneTorQuestOverview,
    private val viewModel: GarneTorViewModel,
    private val selection: Int?
) : Function1<DataState<*>, Unit> {
    override fun invoke(dataState: DataState<*>) {
        when (dataState) {
            is LoadingState -> {
                questOverview.dataState = dataState
                viewModel.setSelectedIndex(selection)
            }

            is FailureState -> {
                questOverview.dataState = dataState
                viewModel.onRequestFinished(selection)
            }

            is SuccessState<*> -> {
                // On success, the response model goes into questsOverviewUiModel and dataState
                // keeps only SuccessState(Unit). Any other DataState subtype reaches the else
                // branch and changes nothing.
                questOverview.dataState = SuccessState(Unit)
                questOverview.questsOverviewUiModel = dataState.data as QuestsOverviewResponseUiModel
                viewModel.onRequestFinished(selection)
            }

            else -> {}
        }
    }
}
