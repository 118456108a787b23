/*
 * Reacts to a trailer confirmation result: when the view state holds no exception, it calls
 * confirmEvent.k(null) on the view model, and an error state does nothing.
 */
package com.garvivik.driverapp.android.mobile.ui.selecttrailer

import ui.ViewState

internal class TrailerConfirmHandler(private val viewModel: SelectTrailerViewModel) :
    Function1<ViewState, Unit?> {

    override fun invoke(it: ViewState): Unit {
        with(viewModel) {
            if (it.exception == null) {
                confirmEvent.k(null)
            }
        }
    }
}
