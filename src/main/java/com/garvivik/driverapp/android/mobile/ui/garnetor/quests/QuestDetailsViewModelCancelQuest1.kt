/*
 * Handles each state from a cancel-quest request. It copies the state into overviewData and sets
 * the view model's navigation, cancel and error events. A success also caches the details in
 * detailsContent, and later failures show that cache again.
 */
package com.garvivik.driverapp.android.mobile.ui.garnetor.quests

import app.garnetor.quests.QuestsViewModel
import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState
import quests.QuestDetailsUiModel

internal class QuestDetailsViewModelCancelQuest1(private val viewModel: QuestsViewModel) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val dataState = p1 as UiState<QuestDetailsUiModel>
        when {
            dataState is LoadingState ->
                viewModel.overviewData.setValue(dataState)
            dataState is EmptyState -> {
                viewModel.overviewData.setValue(dataState)
                // An empty result sets the navigation event to null instead of navigating
                // anywhere.
                viewModel.navigationEvents.setValue(null)
            }
            dataState is FailureState -> {
                // Fall back to the last loaded details, or to the empty state
                val retryContent = viewModel.detailsContent
                viewModel.overviewData.setValue(
                    retryContent?.let { SuccessState(it) } ?: EmptyState
                )
                // A failure sets cancelEvents to false and emits a cancel-quest error event that
                // carries the failure's error.
                viewModel.cancelEvents.setValue(false)
                viewModel.errorEvents.setValue(GarneTorErrorEvent.CancelQuestError(dataState.error))
            }
            // A success caches the details before it navigates back, so a later failure can show
            // them again.
            dataState is SuccessState<*> -> {
                viewModel.detailsContent = dataState.data as QuestDetailsUiModel
                viewModel.overviewData.setValue(SuccessState(dataState.data))
                viewModel.navigationEvents.setValue(GarneTorNavigationEvent.NavigateBackToPreviousScreen(true))
                viewModel.cancelEvents.setValue(true)
            }
        }
    }
}
