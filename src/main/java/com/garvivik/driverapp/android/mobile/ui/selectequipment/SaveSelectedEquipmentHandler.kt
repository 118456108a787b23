/*
 * Reacts to the result of saving the equipment selection. It mirrors each state into
 * viewModel.saveState and sets hasChanges. On success it compares the current selection with
 * originalSelection: it sends at most one vehicle event (add or change) plus an independent
 * trailer event, so a single save can send up to two events. Afterwards currentSelection is
 * replaced by a copy of originalSelection.
 */
package com.garvivik.driverapp.android.mobile.ui.selectequipment

import analytics.AnalyticsTracker3
import analytics.TrailerId
import analytics.VehicleId
import analytics.VehicleIdFilter

import app.result.DataState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState

import analytics.MapUtils

import shared.library.analytics.AnalyticsAction

/**
 * Sends tracking events based on the selection and emits saved state to the UI controller.
 */
internal class SaveSelectedEquipmentHandler(private val viewModel: SelectEquipmentViewModel) : (DataState<Nothing?>) -> Unit {
  override fun invoke(saveState: DataState<Nothing?>) {
    when (saveState) {
      is LoadingState -> {
        viewModel.saveState.value = saveState
        // While saving, hasChanges is false; a failure sets it back to true because the selection
        // is still unsaved.
        viewModel.hasChanges.value = false
      }
      is FailureState -> {
        viewModel.saveState.value = saveState
        viewModel.hasChanges.value = true
      }
      is SuccessState -> {
        viewModel.saveState.value = saveState

        val currentSelectTrackPage = viewModel.currentSelection
        val previousSelectTrackPage = viewModel.originalSelection

        val currentVehicle = currentSelectTrackPage?.getFirstTruckOrBus()
        val previousVehicle = previousSelectTrackPage?.getFirstTruckOrBus()
        // Only the first truck or bus is compared; vehicles further down the list do not affect
        // this.
        val vehicleChanged = currentVehicle != previousVehicle
        // True only when the vehicle differs and the current selection has none, e.g. previous
        // truck T and no current vehicle.
        val vehicleAdded = vehicleChanged && currentSelectTrackPage?.getFirstTruckOrBus() == null

        val trailerChanged = currentSelectTrackPage?.getTrailers() != previousSelectTrackPage?.getTrailers()

        // only track when actually changing
        if (vehicleAdded) {
          // The reported name comes from originalSelection, or an empty string when it has no
          // truck or bus.
          val selectedTruck = viewModel.originalSelection?.getFirstTruckOrBus()
          val params = LinkedHashMap<String, String>()
          MapUtils.addValue(params, VehicleIdFilter(selectedTruck?.name ?: ""))
          AnalyticsTracker3.track(AnalyticsAction.ADD_VEHICLE, params)
        } else if (vehicleChanged) {
          val selectedTruck = viewModel.originalSelection?.getFirstTruckOrBus()
          val params = LinkedHashMap<String, String>()
          MapUtils.addValue(params, VehicleId(selectedTruck?.name ?: ""))
          AnalyticsTracker3.track(AnalyticsAction.CHANGE_VEHICLE, params)
        }

        if (trailerChanged) {
          // Reports the name of the first trailer in originalSelection, or an empty string when it
          // is null.
          val selectedTrailer = viewModel.originalSelection?.getTrailers()?.first() as app.cache.EquipmentUiModel?
          val params = LinkedHashMap<String, String>()
          MapUtils.addValue(params, TrailerId(selectedTrailer?.name ?: ""))
          AnalyticsTracker3.track(AnalyticsAction.ADD_TRAILER, params)
        }

        viewModel.currentSelection = viewModel.originalSelection?.copy()
      }
    }
  }
}
