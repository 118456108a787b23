package com.garvivik.driverapp.android.mobile.ui.dashboard

import dashboard.DashboardWelcomeMessage
import app.result.DataState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import shared.library.dashboard.domain.WelcomeMessage

class WelcomeMessageStateHandler(private val viewModel: DashboardViewModel) : (DataState<*>) -> Unit {
    override fun invoke(dataState: DataState<*>) {
        when (dataState) {
            LoadingState -> {}
            is FailureState -> {}
            is SuccessState<*> -> {
                viewModel.todoItems.value?.filterIsInstance<DashboardWelcomeMessage>()?.firstOrNull()?.let { model ->
                    val welcomeTypeData = dataState.data as WelcomeMessage

                    model.welcomeName = welcomeTypeData.welcomeName
                    model.welcomeMessageType = welcomeTypeData.welcomeMessageType
                }
                // Runs even when no welcome item exists, in which case indexOfFirst passes -1.
                viewModel.updateProgressIndex(
                    viewModel.todoItems.value?.indexOfFirst { it is DashboardWelcomeMessage }
                )
            }
        }
    }
}
