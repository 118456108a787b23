/*
 * Publishes a successfully loaded profile to profileData and ignores every other state, so an
 * earlier profile stays in place on loading, empty or failure.
 */
package com.garvivik.driverapp.android.mobile.ui.dashboard

import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState
import app.profile.dto.ProfileDataUiModel

internal class ProfileStateHandler(private val viewModel: DashboardViewModel) : (UiState<*>) -> Unit {
    override fun invoke(dataState: UiState<*>) {
        when (dataState) {
            LoadingState -> {}
            EmptyState -> {}
            is FailureState -> {}
            is SuccessState<*> -> {
                // postValue may be called off the main thread; observers receive the value later
                // on it.
                viewModel.profileData.postValue(dataState.data as ProfileDataUiModel)
            }
        }
    }
}
