package com.garvivik.driverapp.android.mobile.ui.tortador.timers

import app.result.ImageLoadState
import app.result.SuccessState

internal class ObserveTimerRequestsAction(private val viewModel: TortaDorTimersViewModel): (ImageLoadState) -> Unit {

    override fun invoke(dataState: ImageLoadState) {
        // Only a non-empty collection result reaches messages; data that is not a Collection
        // throws here.
        if (dataState is SuccessState<*> && (dataState.data as Collection<*>).isNotEmpty()) {
            viewModel.messages.value = dataState
        }
    }
}
