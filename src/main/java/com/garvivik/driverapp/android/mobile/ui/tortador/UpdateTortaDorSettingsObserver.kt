package com.garvivik.driverapp.android.mobile.ui.tortador

import app.result.DemoUnavailableState
import result.SettingsState

class UpdateTortaDorSettingsObserver(
    private val viewModel: TortaDorViewModel
) : (SettingsState) -> Unit {

    override operator fun invoke(dataState: SettingsState) {
        // Only the demo-unavailable state is posted. Success, loading and failure leave the state
        // unchanged.
        if (dataState is DemoUnavailableState) {
            viewModel.state.value = dataState
        }
    }
}
