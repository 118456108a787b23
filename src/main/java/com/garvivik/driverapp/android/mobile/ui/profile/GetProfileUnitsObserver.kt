/*
 * Copies the units from a successful profile load into the settings view model and ignores every
 * other state.
 */
package com.garvivik.driverapp.android.mobile.ui.profile

import app.profile.dto.ProfileDataUiModel
import app.result.UiState
import app.result.SuccessState

class GetProfileUnitsObserver(
    private val viewModel: ProfileSettingsViewModel
) : (UiState<ProfileDataUiModel>) -> Unit {

    override fun invoke(dataState: UiState<ProfileDataUiModel>) {
        if (dataState is SuccessState) {
            val profileData = dataState.data as ProfileDataUiModel
            viewModel.unitsLiveData.value = profileData.units
            // unitsOverride keeps a copy of these units, which UpdateProfileUnitsObserver writes
            // back into unitsLiveData when a unit update fails.
            viewModel.unitsOverride = profileData.units
        }
    }
}
