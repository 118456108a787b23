/*
 * Only failures of the settings fetch go to updateState. Successes and every other state cause no
 * update here.
 */
package com.garvivik.driverapp.android.mobile.ui.tortador

import app.result.FailureState
import app.result.ResultState

class GetTortaDorSettingsObserver(
    private val viewModel: TortaDorViewModel
) : (ResultState<*>) -> Unit {

    override operator fun invoke(dataState: ResultState<*>) {
        if (dataState is FailureState) {
            viewModel.updateState.value = dataState
        }
    }
}
