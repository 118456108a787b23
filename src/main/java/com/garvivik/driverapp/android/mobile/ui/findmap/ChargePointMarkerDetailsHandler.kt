/*
 * Publishes a detail result for this handler's marker id only if that id matches the model id of
 * the marker selected when the result arrives. That selection may have changed since the request.
 */
package com.garvivik.driverapp.android.mobile.ui.findmap

import app.result.UiState
import app.marker.MarkerMetadata

internal class ChargePointMarkerDetailsHandler(
    private val viewModel: FindMapViewModel,
    private val markerId: String
) : (UiState<ChargePointMapMarkerDetails?>) -> Unit {
    override fun invoke(dataState: UiState<ChargePointMapMarkerDetails?>) {
        // Only publish details that belong to the currently selected marker
        val chargePointMarker = viewModel.selectedMarker?.let { MarkerMetadata.of(it) }
        // A missing selection, metadata model or id drops the result without any update.
        chargePointMarker?.model?.id?.let { id ->
            if (markerId == id) {
                viewModel.chargePointDetailsState.value = dataState
            }
        }
    }
}
