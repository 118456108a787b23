/*
 * Writes loading, failure and success states unchanged into the view model's loginResult, so
 * whatever observes loginResult sees each stage of the login call.
 */
package com.garvivik.driverapp.android.mobile.ui.common.auth.viewmodel

import app.result.DataState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState

/**
 * Implements (DataState) -> Unit, so an instance can be passed wherever such a callback is
 * expected.
 */
class LoginStateObserver(
    private val viewModel: AuthViewModel
) : (DataState<*>) -> Unit {

    override fun invoke(dataState: DataState<*>) {
        when (dataState) {
            is LoadingState -> viewModel.loginResult.value = dataState
            is FailureState -> viewModel.loginResult.value = dataState
            is SuccessState<*> -> {
                viewModel.loginResult.value = dataState
            }
        }
    }
}
