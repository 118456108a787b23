package com.garvivik.driverapp.android.mobile.ui.profile

import result.OperationState

class AddProfilePhotoObserver(
    private val viewModel: ProfileViewModel
) : (OperationState) -> Unit {

    override fun invoke(dataState: OperationState) {
        // Every state, including loading and failure, goes unfiltered to the profile event.
        viewModel.profileEvent.value = dataState
    }
}
