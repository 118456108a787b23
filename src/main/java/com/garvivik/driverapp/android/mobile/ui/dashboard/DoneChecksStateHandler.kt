package com.garvivik.driverapp.android.mobile.ui.dashboard

import donecheck.DoneCheckUiModel
import landing.EcoDriverLandingItem
import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState

class DoneChecksStateHandler(private val viewModel: DashboardViewModel) : (UiState<*>) -> Unit {
    override fun invoke(dataState: UiState<*>) {
        when (dataState) {
            LoadingState -> {}

            EmptyState -> {
                viewModel.advanceProgress()
            }

            is FailureState -> {
                // A failure adds a single error item to the done list instead of any check
                // entries.
                viewModel.findTodoSection()
                    ?.doneItems?.add(EcoDriverLandingItem.ErrorState())
                viewModel.advanceProgress()
            }

            is SuccessState<*> -> {
                // Entries are appended in list order. An empty list adds nothing but still
                // advances progress.
                val doneChecks = dataState.data as List<DoneCheckUiModel>
                doneChecks.forEach {
                    viewModel.findTodoSection()?.doneItems?.add(it)
                }
                viewModel.advanceProgress()
            }
        }
    }
}
