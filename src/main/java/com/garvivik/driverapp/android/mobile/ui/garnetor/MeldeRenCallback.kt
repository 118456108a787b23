/*
 * Passes each UI state of a MeldeRen request to the given GarneTorMeldeRen holder and reports
 * progress for the selection to the view model. Loading marks the selection as selected, while
 * empty, failure and success each finish the request.
 */
package com.garvivik.driverapp.android.mobile.ui.garnetor

import app.garnetor.GarneTorMeldeRen
import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState

internal class MeldeRenCallback(
    private val meldeRen: GarneTorMeldeRen,
    private val viewModel: GarneTorViewModel,
    private val selection: Int?
) : Function1<UiState<*>, Unit> {
    override fun invoke(dataState: UiState<*>) {
        when (dataState) {
            is LoadingState -> {
                meldeRen.dataState = dataState
                viewModel.setSelectedIndex(selection)
            }

            is EmptyState -> {
                meldeRen.dataState = dataState
                viewModel.onRequestFinished(selection)
            }

            is FailureState -> {
                meldeRen.dataState = dataState
                viewModel.onRequestFinished(selection)
            }

            is SuccessState<*> -> {
                // On success, the category list is stored in meldeRen and dataState keeps only a
                // SuccessState(Unit) marker. The List cast is unchecked, so its element type is
                // not verified at runtime.
                meldeRen.dataState = SuccessState(Unit)
                meldeRen.meldeRen = dataState.data as List<app.melderen.LearningCategoryUiModel>
                viewModel.onRequestFinished(selection)
            }

            else -> {}
        }
    }
}
