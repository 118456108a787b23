/*
 * Turns each state of an AI reply request into chat rows in a list shared with the view model.
 * Loading appends a LoadingItem. Failure or success removes it, then appends an error or reply
 * message, and success also appends a fresh feedback row. Each state also sets a view-model event
 * and posts the list. With a null list, only the events and the post happen.
 */
package com.garvivik.driverapp.android.mobile.ui.vehicleinfo.daldaren

import app.daldaren.items.FeedbackItem
import app.daldaren.items.LoadingItem
import app.daldaren.items.ReceivedMessage
import app.result.DataState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import daldaren.DaldaRenUiModel

internal class DaldaRenAiResponseCallback(
    private val messages: MutableList<Any>?,
    private val viewModel: DaldaRenViewModel
) : (DataState<*>) -> Unit {

    override fun invoke(dataState: DataState<*>) {
        when (dataState) {
            LoadingState -> {
                messages?.add(LoadingItem)
                viewModel.events.value = LoadingState
            }
            is FailureState -> {
                // remove drops only the first LoadingItem found.
                messages?.remove(LoadingItem)
                messages?.add(
                    ReceivedMessage(
                        DriverApplication.instance.getString(R.string.DaldaRen_ErrorMessage, *arrayOf<Any>()),
                        false
                    )
                )
                viewModel.events.value = FailureState(dataState.error)
            }
            is SuccessState<*> -> {
                messages?.remove(LoadingItem)
                messages?.add(
                    ReceivedMessage(
                        (dataState.data as DaldaRenUiModel).response,
                        true
                    )
                )
                messages?.add(FeedbackItem().apply { given = false })

                viewModel.events.value = SuccessState(Unit)
            }
        }
        // Posts the same list instance for every state. DaldaRenAdapter.updateItems copies it
        // before diffing.
        viewModel.messages.postValue(messages)
    }
}
