/*
 * Flow callback for the vehicle info state. Loading is published only without forceRefresh, and
 * empty or failure completes and publishes. On success it completes, clears the remembered
 * charging failure reason when the vehicle changed, publishes, and outside debug mode starts
 * watching the RH error banner.
 */
package com.garvivik.driverapp.android.mobile.ui.vehicleinfo

import androidx.lifecycle.viewModelScope
import app.dashboard.AppStore
import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import result.UiState
import shared.library.disturbancebanner.DisturbanceBannerType
import shared.library.disturbancebanner.ObserveVehicleBannerVisibilityUseCase
import app.vehicle.VehicleDisplayConfig

class VehicleInfoViewModelGetVehicleInfo1(
    private val viewModel: VehicleInfoViewModel,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val dataState = value as UiState
        if (dataState is LoadingState) {
            if (!viewModel.forceRefresh) {
                viewModel.vehicleInfo.value = dataState
            }
        } else if (dataState is EmptyState || dataState is FailureState) {
            viewModel.onRequestCompleted()
            viewModel.vehicleInfo.value = dataState
        } else if (dataState is SuccessState) {
            viewModel.onRequestCompleted()
            val result = viewModel.vehicleInfo
            // The previous state must be read before the assignment below overwrites it.
            val previous = result.value as UiState?
            // A different vehicle resets the remembered charging failure reason
            if (previous is SuccessState) {
                // If the previous reference is "A" and the new one is "B", the reason is cleared.
                // If both are null, they compare equal and the reason is kept.
                if ((previous.data as VehicleDisplayConfig).unitConfig?.externalEquipmentReference != ((dataState.data as VehicleDisplayConfig).unitConfig?.externalEquipmentReference)) {
                    viewModel.batteryChargingFailureReason = null
                }
            }
            result.value = dataState
            if (!AppStore.isDebugMode) {
                val scope = viewModel.viewModelScope
                // Every success outside debug mode starts another banner visibility collection,
                // which writes into rhDisturbanceBanner.
                ObserveVehicleBannerVisibilityUseCase().observeBannerVisibility(DisturbanceBannerType.RH_ERROR_BANNER).collectIn(scope, VehicleInfoViewModelObserveRHDisturbanceBanner1(viewModel))
            }
        }
    }
}
