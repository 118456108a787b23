package com.garvivik.driverapp.android.mobile.ui.servicebooking

import app.result.DataState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState

/**
 * Every accept state goes into acceptBookingState. Only success and failure fire bannerEvent;
 * loading leaves it as it is.
 */
internal class BookServiceViewModelAcceptBookingProposal1(private val viewModel: BookServiceViewModel) : (DataState<*>) -> Unit {
    override fun invoke(dataState: DataState<*>) {
        when (dataState) {
            is LoadingState -> {
                viewModel.acceptBookingState.value = dataState
            }
            is SuccessState -> {
                viewModel.bannerEvent.value = null
                // Success is republished as a fresh SuccessState(true), not the state that
                // arrived.
                viewModel.acceptBookingState.value = SuccessState(true)
            }
            is FailureState -> {
                viewModel.bannerEvent.value = null
                viewModel.acceptBookingState.value = dataState
            }
        }
    }
}
