package com.garvivik.driverapp.android.mobile.ui.welcome

import app.result.ImageLoadState
import app.result.SuccessState
import app.welcome.ui.WelcomeViewModel

class DemoClickStateHandler(
    private val viewModel: WelcomeViewModel
) : Function1<ImageLoadState<*>, Unit> {
    override fun invoke(state: ImageLoadState<*>) {
        // Only a successful load clears demoSignInState; any other state leaves it untouched.
        if (state is SuccessState<*>) {
            viewModel.demoSignInState.setValue(null)
        }
    }
}
