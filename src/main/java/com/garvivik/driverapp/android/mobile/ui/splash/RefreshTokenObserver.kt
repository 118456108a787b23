/*
 * Routes each sign-in state into the view model's authState. On success it first stores the
 * Boolean payload as isUserLoggedIn, so observers of authState can already read it.
 */
package com.garvivik.driverapp.android.mobile.ui.splash

import app.result.DataState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState

internal class RefreshTokenObserver(val viewModel: SplashViewModel) : (DataState<*>) -> Unit {
    override fun invoke(dataState: DataState<*>) {
        when (dataState) {
            is LoadingState -> viewModel.authState.setValue(dataState)
            is FailureState -> viewModel.authState.setValue(dataState)
            is SuccessState<*> -> {
                // Any payload other than a Boolean makes this cast throw.
                val data = dataState.data as Boolean
                viewModel.isUserLoggedIn = data
                viewModel.authState.setValue(dataState)
            }
        }
    }
}
