package com.garvivik.driverapp.android.mobile.ui.dashboard

import com.garvivik.driverapp.android.mobile.enums.DashboardTodoItemType
import dashboard.DashboardTodoInfringementsSuccess
import infringement.UnhandledInfringement
import infringement2.InfringementModel
import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState

class NumberOfUnhandledInfringementsStateHandler(private val viewModel: DashboardViewModel) : (UiState<*>) -> Unit {
    override fun invoke(dataState: UiState<*>) {
        when (dataState) {
            LoadingState -> {}

            EmptyState -> {
                viewModel.advanceProgress()
            }

            is FailureState -> {
                viewModel.advanceProgress()
            }

            is SuccessState<*> -> {
                val infringements = dataState.data as List<UnhandledInfringement>
                viewModel.findTodoSection()?.todoItemMap?.addItem(
                    DashboardTodoItemType.INFRINGEMENTS_ITEM,
                    DashboardTodoInfringementsSuccess().apply {
                        // The count is the list size, so an empty success list still adds an item
                        // with 0.
                        unhandledInfringementsNumber = infringements.size
                    }
                )
                viewModel.advanceProgress()
                // Assigned after advanceProgress, so anything advanceProgress reads synchronously
                // still sees the previous list. Each entry is copied field by field into a new
                // mutable list.
                viewModel.unhandledInfringements = infringements.map {
                    InfringementModel(
                        it.id,
                        it.title,
                        it.description,
                        it.type,
                        it.date,
                        it.comment,
                        it.registrationNumber
                    )
                }.toMutableList()
            }
        }
    }
}
