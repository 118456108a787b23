/*
 * Flow callback for the preconditioning state. Success completes the request and publishes it.
 * Empty or failure is never published here; instead it starts a status request whose callback
 * completes the request and fills ralmeZaStatus.
 */
package com.garvivik.driverapp.android.mobile.ui.vehicleinfo

import androidx.lifecycle.viewModelScope
import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import result.UiState
import shared.library.ralmeza.usecase.GetRalmeZaStatusUseCase

class VehicleInfoViewModelGetRalmeZa1(
    private val viewModel: VehicleInfoViewModel,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val dataState = value as UiState
        if (dataState == LoadingState) {
            if (!viewModel.forceRefresh) {
                viewModel.ralmeZa.value = dataState
            }
        } else if (dataState == EmptyState) {
            // This branch and the failure branch run the same request. Each such state launches a
            // new collection in the view model's scope.
            val scope = viewModel.viewModelScope
            GetRalmeZaStatusUseCase().execute().collectIn(scope, VehicleInfoViewModelGetRalmeZaStatus1(viewModel))
        } else if (dataState is FailureState) {
            val scope = viewModel.viewModelScope
            GetRalmeZaStatusUseCase().execute().collectIn(scope, VehicleInfoViewModelGetRalmeZaStatus1(viewModel))
        } else if (dataState is SuccessState) {
            viewModel.onRequestCompleted()
            viewModel.ralmeZa.value = dataState
        }
    }
}
