/*
 * Maps each list-load UI state onto the view model: loading and failure states go to status
 * unchanged, while empty and success states fill defectItems and report SuccessState(Unit). When
 * loadOnInit is true the items come straight from the result, or are null when empty; otherwise
 * they come from filterDefects with the current filter.
 */
package com.garvivik.driverapp.android.mobile.ui.defectreports

import app.bridevex.BrideVexListsModel
import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState

internal class DefectReportsStateCallback(private val viewModel: BrideVexViewModel) : (UiState<*>) -> Unit {
    override fun invoke(dataState: UiState<*>) {
        when (dataState) {
            is LoadingState -> {
                viewModel.status.value = dataState
            }
            EmptyState -> {
                viewModel.status.value = SuccessState(Unit)
                val defects = viewModel.defectItems
                if (viewModel.loadOnInit)
                    defects.value = null
                else
                    defects.value = viewModel.filterDefects(viewModel.filter)
            }
            is FailureState -> {
                viewModel.status.value = dataState
            }
            is SuccessState<*> -> {
                val result = (dataState.data as BrideVexListsModel)
                // The fetched model is stored before filterDefects runs, and status becomes a
                // success only after defectItems is set.
                viewModel.defectReports = result

                val defects = viewModel.defectItems
                if (viewModel.loadOnInit)
                    defects.value = result.activeDefects.toList()
                else
                    defects.value = viewModel.filterDefects(viewModel.filter)
                viewModel.status.value = SuccessState(Unit)
            }
        }
    }
}
