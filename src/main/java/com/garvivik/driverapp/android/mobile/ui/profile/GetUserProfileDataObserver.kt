/*
 * Forwards every profile-load state to profileLiveData, so the screen sees loading, empty and
 * failure as well as success.
 */
package com.garvivik.driverapp.android.mobile.ui.profile

import app.profile.dto.ProfileDataUiModel
import app.result.UiState
import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState

class GetUserProfileDataObserver(
    private val viewModel: ProfileViewModel
) : (UiState<ProfileDataUiModel>) -> Unit {

    override fun invoke(dataState: UiState<ProfileDataUiModel>) {
        when (dataState) {
            is LoadingState,
            is EmptyState,
            is FailureState -> viewModel.profileLiveData.value = dataState
            is SuccessState -> {
                viewModel.profileLiveData.value = dataState
                (dataState.data as ProfileDataUiModel).run {
                    if (imageUrl != null) {
                        viewModel.isFirstLoad = false
                    }
                }
            }
        }
    }
}
