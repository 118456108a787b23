/*
 * Forwards each state of one infringement's description request to infringementsLiveData, paired
 * with the infringement id so the fragment can find the row to update.
 */
package com.garvivik.driverapp.android.mobile.ui.infringements

import app.result.DataState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import infringement2.InfringementsViewModel

internal class UnhandledInfringementDetailsObserver(private val viewModel: InfringementsViewModel, private val infringementId: String) : (DataState<*>) -> Unit {
    override fun invoke(dataState: DataState<*>) {
        val viewState: DataState<*> = dataState
        // Other DataState subtypes match no branch and are dropped; a failure also resets
        // uiEventFlow to null.
        when {
            viewState is LoadingState -> {
                viewModel.infringementsLiveData.value = Pair(viewState, infringementId)
            }
            viewState is FailureState -> {
                viewModel.infringementsLiveData.value = Pair(viewState, infringementId)
                viewModel.uiEventFlow.value = null
            }
            viewState is SuccessState<*> -> {
                viewModel.infringementsLiveData.value = Pair(viewState, infringementId)
            }
        }
    }
}
