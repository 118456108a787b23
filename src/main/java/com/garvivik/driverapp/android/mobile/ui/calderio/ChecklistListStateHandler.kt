/*
 * Routes checklist-list load results into ChecklistViewModel. Each call first sets
 * skipDefectReporting. Loading, empty and failure states pass straight to checkResultState. On
 * success, the payload goes to checklistItems. States of any other kind leave checkResultState as
 * it was.
 */
package com.garvivik.driverapp.android.mobile.ui.calderio

import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState

class ChecklistListStateHandler(private val viewModel: ChecklistViewModel) : (UiState<*>) -> Unit {
    override fun invoke(dataState: UiState<*>) {
        viewModel.skipDefectReporting = true
        val state = dataState is LoadingState
        val checkResultState = viewModel.checkResultState
        when {
            state -> checkResultState.value = dataState
            dataState is EmptyState -> checkResultState.value = dataState
            dataState is FailureState -> checkResultState.value = dataState
            dataState is SuccessState -> {
                viewModel.checklistItems.value = dataState.data
                // Observers of checkResultState learn only that loading finished; they read the
                // list itself from checklistItems.
                checkResultState.value = SuccessState(Unit)
            }
        }
    }
}
