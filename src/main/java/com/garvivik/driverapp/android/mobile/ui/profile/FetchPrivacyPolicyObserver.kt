package com.garvivik.driverapp.android.mobile.ui.profile

import result.DataState

class FetchPrivacyPolicyObserver(
    private val viewModel: ProfileViewModel
) : (DataState) -> Unit {

    override fun invoke(dataState: DataState) {
        // Every state, success included, goes to the error event without filtering.
        viewModel.errorEvent.value = dataState
    }
}
