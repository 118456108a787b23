/*
 * Passes every UiState straight to the fragment's handleUiState, with no logic of its own.
 */
package com.garvivik.driverapp.android.mobile.ui.vehicleinfo

import result.UiState

internal class UiStateAction(private val fragment: VehicleInfoFragment) : ((UiState) -> Unit) {
    override fun invoke(state: UiState) = fragment.handleUiState(state)
}
