package com.garvivik.driverapp.android.mobile.ui.profile

class FetchPrivacyPolicyObserver(
    private val viewModel: ProfileViewModel
) : (Any?) -> Unit {

    override fun invoke(dataState: Any?) {
        // Every state, success included, goes to privacyPolicyLiveData without filtering.
        viewModel.privacyPolicyLiveData.value = dataState
    }
}
