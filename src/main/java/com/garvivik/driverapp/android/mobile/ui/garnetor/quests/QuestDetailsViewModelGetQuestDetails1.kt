/*
 * Callback for a quest details request that passes every state unchanged to overviewData. Only a
 * success also stores its data in detailsContent, which the accept and cancel callbacks fall back
 * to when they fail.
 */
package com.garvivik.driverapp.android.mobile.ui.garnetor.quests

import app.garnetor.quests.QuestsViewModel
import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState
import quests.QuestDetailsUiModel

internal class QuestDetailsViewModelGetQuestDetails1(private val viewModel: QuestsViewModel) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val dataState = p1 as UiState<QuestDetailsUiModel>
        when {
            dataState is LoadingState || dataState is EmptyState || dataState is FailureState ->
                viewModel.overviewData.setValue(dataState)
            dataState is SuccessState<*> -> {
                // The cast throws if the success data is not a QuestDetailsUiModel.
                viewModel.detailsContent = dataState.data as QuestDetailsUiModel
                viewModel.overviewData.setValue(dataState)
            }
        }
    }
}
