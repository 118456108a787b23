package com.garvivik.driverapp.android.mobile.ui.garnetor

import quests.QuestDetailsUiModel
import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState

internal class RecentCompletedQuestsCallback(
    private val viewModel: GarneTorViewModel
) : Function1<UiState<*>, Unit> {
    override fun invoke(dataState: UiState<*>) {
        // There is no selection, so loading sets no index and every finish passes null.
        when (dataState) {
            is LoadingState -> Unit
            is EmptyState -> {
                viewModel.onRequestFinished(null)
            }

            is FailureState -> {
                viewModel.onRequestFinished(null)
            }

            is SuccessState<*> -> {
                (dataState.data as QuestDetailsUiModel?)?.let { quest ->
                    viewModel.refreshSignal.setValue(SuccessState(quest))
                    // Runs only for a non-null quest. A null success payload neither refreshes nor
                    // opens the completion dialog, but still finishes the request below.
                }
                viewModel.onRequestFinished(null)
            }

            else -> Unit
        }
    }
}
