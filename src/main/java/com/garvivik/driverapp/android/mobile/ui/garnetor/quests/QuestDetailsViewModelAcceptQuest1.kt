package com.garvivik.driverapp.android.mobile.ui.garnetor.quests

import questdetails.QuestDetailsViewModel
import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState
import quests.QuestDetailsUiModel

internal class QuestDetailsViewModelAcceptQuest1(private val viewModel: QuestDetailsViewModel) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // The type argument is erased, so only the UiState type is checked here.
        val dataState = p1 as UiState<QuestDetailsUiModel>
        when {
            dataState is LoadingState ->
                viewModel.overviewData.k(dataState)
            dataState is EmptyState -> {
                viewModel.overviewData.k(dataState)
                // An empty result clears navigationEvents, just as success does.
                viewModel.navigationEvents.k(null)
            }
            dataState is FailureState -> {
                // Fall back to the last loaded details, or to the empty state
                val retryContent = viewModel.detailsContent
                viewModel.overviewData.k(
                    retryContent?.let { SuccessState(it) } ?: EmptyState
                )
                // false reports that the accept failed, and navigationEvents is left untouched on
                // failure.
                viewModel.loadingEvents.k(false)
            }
            dataState is SuccessState -> {
                // Cached so that a later failure can fall back to these details.
                viewModel.detailsContent = dataState.data as QuestDetailsUiModel
                viewModel.overviewData.k(SuccessState(dataState.data))
                viewModel.navigationEvents.k(null)
                viewModel.loadingEvents.k(true)
            }
        }
    }
}
