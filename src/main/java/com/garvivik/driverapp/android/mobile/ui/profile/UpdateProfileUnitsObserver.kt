package com.garvivik.driverapp.android.mobile.ui.profile

import app.dashboard.AppStore
import app.dashboard.ComponentRefreshState
import app.profile.dto.ProfileDataUiModel
import app.result.FailureState
import app.result.LoadingState
import app.result.DataState
import app.result.SuccessState

class UpdateProfileUnitsObserver(
    private val viewModel: ProfileSettingsViewModel
) : (DataState<*>) -> Unit {

    override fun invoke(dataState: DataState<*>) {
        when (dataState) {
            is LoadingState -> {
                viewModel.loadingLiveData.value = true
                // The loading state also goes to updateUnitsEvent, so its observers see every phase
                // of the update.
                viewModel.updateUnitsEvent.value = dataState
            }
            is FailureState -> {
                viewModel.loadingLiveData.value = false
                viewModel.updateUnitsEvent.value = dataState
                // Restore the last known units after a failed update
                viewModel.unitsLiveData.value = viewModel.unitsOverride
            }
            is SuccessState<*> -> {
                viewModel.loadingLiveData.value = false
                val profileData = dataState.data as ProfileDataUiModel
                viewModel.unitsLiveData.value = profileData.units
                // This becomes the fallback that a later failure restores.
                viewModel.unitsOverride = profileData.units
                // A success is posted to updateUnitsEvent as well, so its observers learn the
                // update finished.
                viewModel.updateUnitsEvent.value = SuccessState(Unit)

                // Mark the first component for refresh, keep the rest unchanged
                val refreshState = AppStore.componentRefreshState
                // The refresh state is read and then replaced as a whole, so any change made to it
                // between the two steps is overwritten.
                AppStore.componentRefreshState = ComponentRefreshState(
                    true,
                    refreshState.isVehicleInfoRefreshNeeded,
                    refreshState.isAssistanceRefreshNeeded,
                    refreshState.isDepartureListRefreshNeeded
                )
            }
        }
    }
}
