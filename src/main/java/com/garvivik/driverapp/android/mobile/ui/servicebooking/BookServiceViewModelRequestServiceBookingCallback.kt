package com.garvivik.driverapp.android.mobile.ui.servicebooking

import app.result.DataState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState

/**
 * Loading only updates serviceDateState. Success and failure both clear lastSelectedDate first,
 * then publish the state.
 */
internal class BookServiceViewModelRequestServiceBookingCallback(private val viewModel: BookServiceViewModel) : (DataState<*>) -> Unit {
    override fun invoke(dataState: DataState<*>) {
        when (dataState) {
            is LoadingState -> {
                viewModel.serviceDateState.value = dataState
            }
            is SuccessState, is FailureState -> {
                viewModel.lastSelectedDate.value = null
                viewModel.serviceDateState.value = dataState
            }
        }
    }
}
