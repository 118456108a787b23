/*
 * Only a demo-unavailable result of a settings update is written to viewModel.state, replacing
 * whatever state was shown before. Every other result is ignored.
 */
package com.garvivik.driverapp.android.mobile.ui.tortador

import app.result.DemoUnavailableState
import app.result.ResultState

class UpdateTortaDorSettingsObserver(
    private val viewModel: TortaDorViewModel
) : (ResultState<*>) -> Unit {

    override operator fun invoke(dataState: ResultState<*>) {
        if (dataState is DemoUnavailableState) {
            viewModel.state.value = dataState
        }
    }
}
