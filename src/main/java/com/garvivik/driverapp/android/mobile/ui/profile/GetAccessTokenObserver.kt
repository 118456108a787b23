/*
 * Only a successful result's data reaches accessTokenLiveData; loading, failure and any other
 * state are dropped without writing anything.
 */
package com.garvivik.driverapp.android.mobile.ui.profile

import app.result.ImageLoadState
import app.result.SuccessState

class GetAccessTokenObserver(
    private val viewModel: ProfileViewModel
) : (Any?) -> Unit {

    override fun invoke(imageLoadState: Any?) {
        if (imageLoadState is SuccessState<*>) {
            viewModel.accessTokenLiveData.value = imageLoadState.data
        }
    }
}
