/*
 * Stores the loaded profile on the view model only when the load succeeds. Loading, empty and
 * failure states leave any earlier profile unchanged.
 */
package com.garvivik.driverapp.android.mobile.ui.vehicleinfo.daldaren

import app.profile.dto.ProfileDataUiModel
import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState

internal class DaldaRenProfileCallback(
    private val viewModel: DaldaRenViewModel
) : (UiState<*>) -> Unit {

    override fun invoke(uiState: UiState<*>) {
        when (uiState) {
            LoadingState, EmptyState, is FailureState -> Unit
            is SuccessState<*> -> viewModel.profile = uiState.data as ProfileDataUiModel
        }
    }
}
