package com.garvivik.driverapp.android.mobile.ui.profile

import app.profile.dto.ProfileDataUiModel
import result.DataState
import app.result.SuccessState

class GetProfileUnitsObserver(
    private val viewModel: ProfileSettingsViewModel
) : (DataState) -> Unit {

    override fun invoke(dataState: DataState) {
        if (dataState is SuccessState) {
            val profileData = dataState.data as ProfileDataUiModel
            viewModel.unitsLiveData.value = profileData.units
            // Remembered so that a failed update can restore these units. Any state other than
            // success leaves both values unchanged.
            viewModel.unitsOverride = profileData.units
        }
    }
}
