/*
 * Relays each booking request's DataState from the callback into the view model's LiveData fields,
 * which the booking screen observes.
 */
package com.garvivik.driverapp.android.mobile.ui.servicebooking

import app.result.DataState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState

/**
 * Loading only updates requestBookingState. Success and failure both fire bannerEvent first,
 * then publish the state.
 */
internal class BookServiceViewModelRequestServiceBookingCallback(private val viewModel: BookServiceViewModel) : (DataState<*>) -> Unit {
    override fun invoke(dataState: DataState<*>) {
        // With no else branch, a DataState that is none of these three leaves both bannerEvent and
        // requestBookingState untouched.
        when (dataState) {
            is LoadingState -> {
                viewModel.requestBookingState.value = dataState
            }
            is SuccessState, is FailureState -> {
                viewModel.bannerEvent.value = null
                viewModel.requestBookingState.value = dataState
            }
        }
    }
}
