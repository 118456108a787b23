package com.garvivik.driverapp.android.mobile.ui.garnetor.quests.quests_list

import quests.QuestsListResponseUiModel
import app.result.DataState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState

internal class QuestsListViewModelGetListOfTodoQuests1(
    private val viewModel: QuestsListViewModel
) : Function1<DataState<*>, Unit> {

    override fun invoke(dataState: DataState<*>) {
        when {
            dataState is LoadingState -> {
                viewModel.todoQuests.value = dataState
            }
            dataState is FailureState -> {
                viewModel.todoQuests.value = dataState
            }

            dataState is SuccessState<*> -> {
                // The cast throws ClassCastException if the success data is not a
                // QuestsListResponseUiModel.
                viewModel.todoQuests.value = SuccessState((dataState.data as QuestsListResponseUiModel).questsList)
            }
        }
    }
}
