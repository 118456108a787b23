/*
 * Handles the logout call's DataState: loading is ignored, a failure is logged with its error, and
 * success sets the view model's tokenEvent to null.
 */
package com.garvivik.driverapp.android.mobile.ui.common.auth.viewmodel

import app.logging2.AppLogger
import app.result.DataState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState

class LogoutResultObserver(
    private val viewModel: AuthViewModel
) : (DataState<*>) -> Unit {

    override fun invoke(logoutResult: DataState<*>) {
        when (logoutResult) {
            is LoadingState -> {}
            is FailureState -> {
                // A failure only logs; tokenEvent is left unchanged, so the UI sees no state
                // change.
                AppLogger.logError("Error while calling LogoutUseCase:", logoutResult.error)
            }
            is SuccessState<*> -> {
                viewModel.tokenEvent.value = null
            }
        }
    }
}
