/*
 * Ignores the emitted UI state and only calls BrideVexViewModel.updateHasDefects on the held view
 * model.
 */
package com.garvivik.driverapp.android.mobile.ui.defectreports

import app.result.UiState

internal class HasDefectsStateCallback(private val viewModel: BrideVexViewModel) : (UiState<*>) -> Unit {
    override fun invoke(state: UiState<*>) {
        BrideVexViewModel.updateHasDefects(viewModel)
    }
}
