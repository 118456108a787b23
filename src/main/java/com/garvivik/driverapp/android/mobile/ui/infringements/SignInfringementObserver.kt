/*
 * Relays the states of one infringement's signing request into the shared InfringementsViewModel,
 * where InfringementsFragment picks them up.
 */
package com.garvivik.driverapp.android.mobile.ui.infringements

import app.result.DataState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import infringement2.InfringementsViewModel

internal class SignInfringementObserver(private val viewModel: InfringementsViewModel, private val infringementId: String) : (DataState<*>) -> Unit {
    override fun invoke(dataState: DataState<*>) {
        val viewState: DataState<*> = dataState
        // Set before each write, so the fragment's observer attributes the state to this
        // infringement.
        viewModel.selectedId = infringementId
        val liveData = viewModel.detailsLiveData
        if (viewState is LoadingState) {
            liveData.value = viewState
        } else {
            if (viewState is FailureState) {
                liveData.value = viewState
                viewModel.eventFlow.value = viewState
            } else if (viewState is SuccessState<*>) {
                liveData.value = SuccessState(infringementId)

                viewModel.eventFlow.value = SuccessState(infringementId)
                // Queued after the synchronous set, so the success is delivered once and then
                // cleared rather than replayed.
                liveData.postValue(null)
            }
        }
    }
}
