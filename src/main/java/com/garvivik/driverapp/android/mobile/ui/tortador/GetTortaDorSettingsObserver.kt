package com.garvivik.driverapp.android.mobile.ui.tortador

import app.result.FailureState
import result.SettingsState

class GetTortaDorSettingsObserver(
    private val viewModel: TortaDorViewModel
) : (SettingsState) -> Unit {

    override operator fun invoke(dataState: SettingsState) {
        // Only failures reach the update state; loading and success are ignored here.
        if (dataState is FailureState) {
            viewModel.updateState.value = dataState
        }
    }
}
