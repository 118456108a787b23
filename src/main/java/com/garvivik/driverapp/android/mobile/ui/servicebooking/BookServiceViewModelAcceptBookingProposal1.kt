package com.garvivik.driverapp.android.mobile.ui.servicebooking

import app.result.DataState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState

/**
 * Every accept state goes into badgeCountState. Only success and failure clear lastSelectedDate;
 * loading leaves it as it is.
 */
internal class BookServiceViewModelAcceptBookingProposal1(private val viewModel: BookServiceViewModel) : (DataState<*>) -> Unit {
    override fun invoke(dataState: DataState<*>) {
        when (dataState) {
            is LoadingState -> {
                viewModel.badgeCountState.value = dataState
            }
            is SuccessState -> {
                viewModel.lastSelectedDate.value = null
                // Success is republished as a fresh SuccessState(true), not the state that
                // arrived.
                viewModel.badgeCountState.value = SuccessState(true)
            }
            is FailureState -> {
                viewModel.lastSelectedDate.value = null
                viewModel.badgeCountState.value = dataState
            }
        }
    }
}
