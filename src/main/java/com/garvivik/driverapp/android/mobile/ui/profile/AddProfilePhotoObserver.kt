package com.garvivik.driverapp.android.mobile.ui.profile

class AddProfilePhotoObserver(
    private val viewModel: ProfileViewModel
) : (Any?) -> Unit {

    override fun invoke(dataState: Any?) {
        // Every state, including loading and failure, goes unfiltered to addProfilePhotoEvent.
        viewModel.addProfilePhotoEvent.value = dataState
    }
}
