/*
 * Forwards every UiState it is called with, unchanged, into the view model's historyQuests holder.
 */
package com.garvivik.driverapp.android.mobile.ui.garnetor.quests.quests_list

import app.result.UiState

internal class QuestsListViewModelGetHistoryOfQuest1(
    private val viewModel: QuestsListViewModel
) : Function1<UiState<*>, Unit> {

    override fun invoke(dataState: UiState<*>) {
        viewModel.historyQuests.value = dataState
    }
}
