/*
 * Copies each update state from an observed stream into the view model's updateState, replacing
 * any success payload with Unit.
 */
package com.garvivik.driverapp.android.mobile.ui.defectreports.editdefectreport

import app.result.DataState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState

/**
 * Relays update progress into updateState.
 */
class UpdateResultObserver(private val viewModel: EditDefectViewModel) : (DataState<*>) -> Unit {
    override fun invoke(dataState: DataState<*>) {
        // States other than loading, failure or success leave updateState unchanged.
        when (dataState) {
            is LoadingState -> {
                viewModel.updateState.value = dataState
            }
            is FailureState -> {
                viewModel.updateState.value = dataState
            }
            is SuccessState<*> -> {
                // The success data is dropped, so observers of updateState only learn that the
                // update finished.
                viewModel.updateState.value = SuccessState(Unit)
            }

            else -> {}
        }
    }
}
