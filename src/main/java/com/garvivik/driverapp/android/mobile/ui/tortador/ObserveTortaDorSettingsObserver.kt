/*
 * Turns each heater settings state into viewModel.state. Loading and success pass through
 * unchanged, while empty, canceled, demo-unavailable and failure are each replaced by a success
 * holding a fixed configuration.
 */
package com.garvivik.driverapp.android.mobile.ui.tortador

import app.tortador.TortaDorConfig
import app.tortador.TortaDorState
import app.result.CanceledState
import app.result.DemoUnavailableState
import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.ResultState
import app.result.SuccessState
import shared.library.tortador.startstop.domain.Undefined

class ObserveTortaDorSettingsObserver(
    private val viewModel: TortaDorViewModel
) : (ResultState<*>) -> Unit {

    override operator fun invoke(dataState: ResultState<*>) {
        // The when has no else branch, so a state that matches neither branch leaves
        // viewModel.state unchanged.
        when {
            dataState is LoadingState || dataState is SuccessState -> viewModel.state.value = dataState
            // Fall back to default heater settings when no data is available
            dataState == EmptyState ||
                    dataState == CanceledState ||
                    dataState == DemoUnavailableState ||
                    dataState is FailureState -> viewModel.state.value = SuccessState(
                TortaDorState(
                    config = TortaDorConfig(21, 30, false, true),
                    requestState = Undefined.INSTANCE
                )
            )
        }
    }
}
