/*
 * Turns each view state of a vehicle list request into updates on SelectVehicleViewModel. The data
 * arrives as a TrailerListResponse whose trailers serve as the vehicles. Loading, no network and
 * error are checked in that order, and the first match sets only loadingState. On success the list
 * goes to vehicleList and loadingState becomes success. The vehicleId given at construction, not a
 * view-model field, decides whether the stored vehicle is preselected.
 */
package com.garvivik.driverapp.android.mobile.ui.selectvehicle

import state.Resource
import ui.ViewState
import vehicle.TrailerListResponse

internal class TruckListHandler(
    private val viewModel: SelectVehicleViewModel,
    private val vehicleId: String?
) : Function1<ViewState, Unit?> {

    override fun invoke(data: ViewState): Unit {
        val error = data.exception
        when {
            data.isLoading -> viewModel.loadingState.k(Resource.loading(null))
            data.isNoNetwork -> viewModel.loadingState.k(Resource.noNetwork(null))
            error != null -> viewModel.loadingState.k(Resource.error(error, null))
            else -> {
                val response = data.data as TrailerListResponse?
                val trailers = response?.trailers
                // Without a preselected vehicle id, the saved vehicle becomes the default
                // selection when it is in the list
                trailers?.let {
                    with(viewModel) {
                        if (vehicleId == null) {
                            storedVehicle.d()?.let { sharedPrefTrailer ->
                                val foundIndex = trailers.indexOfFirst { t ->
                                    t.id == sharedPrefTrailer.id
                                }
                                // Example: a stored id that is missing from the list gives
                                // selectedIndex -1, while selectedVehicle keeps its earlier value.
                                selectedIndex = foundIndex
                                if (foundIndex != -1) {
                                    selectedVehicle = trailers[foundIndex]
                                }
                            }
                        } else {
                            // With a given vehicleId the index is cleared to -1, and the selected
                            // vehicle is not changed.
                            selectedIndex = -1
                        }

                        vehicleList.i( trailers )
                        loadingState.k( Resource.success( null ) )
                    }
                }
            }
        }
    }
}
