package com.garvivik.driverapp.android.mobile.ui.tortador.timers

import app.result.DemoUnavailableState
import app.result.UiState

internal class UpdateTimerAction(private val viewModel: TortaDorTimersViewModel) : (UiState) -> Unit {

    override fun invoke(dataState: UiState) {
        // Every other update result is ignored; only this one becomes a message.
        if (dataState is DemoUnavailableState) {
            viewModel.messages.value = dataState
        }
    }
}
