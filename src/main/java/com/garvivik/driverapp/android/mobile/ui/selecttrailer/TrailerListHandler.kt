/*
 * Turns each view state of a trailer list request into updates on SelectTrailerViewModel. The
 * checks run in a fixed order (loading, no network, error), so a state that is loading and also
 * holds an exception only reports loading. On success the trailers go to trailerList, the
 * selection is set, and loadingState gets a success resource. A null response or a null trailer
 * list leaves every field untouched.
 */
package com.garvivik.driverapp.android.mobile.ui.selecttrailer

import state.Resource
import ui.ViewState
import vehicle.TrailerListResponse

internal class TrailerListHandler(private val viewModel: SelectTrailerViewModel) :
    Function1<ViewState, Unit?> {

    override fun invoke(data: ViewState): Unit {
        val error = data.exception
        when {
            data.isLoading -> viewModel.loadingState.k(Resource.loading(null))
            data.isNoNetwork -> viewModel.loadingState.k(Resource.noNetwork(null))
            error != null -> viewModel.loadingState.k(Resource.error(error, null))
            else -> {
                val response = data.data as TrailerListResponse?
                val trailers = response?.trailers
                // Without a preselected trailer id, the saved trailer becomes the default
                // selection when it is in the list
                trailers?.let {
                    with(viewModel) {
                        if (trailerId == null) {
                            storedTrailer.d()?.let { sharedPrefTrailer ->
                                val foundIndex = trailers.indexOfFirst { t ->
                                    t.id == sharedPrefTrailer.id
                                }
                                // Example: if the saved trailer is not in the list, indexOfFirst
                                // gives -1, selectedIndex becomes -1 and selectedTrailer keeps its
                                // earlier value.
                                selectedIndex = foundIndex
                                if (foundIndex != -1) {
                                    selectedTrailer = trailers[foundIndex]
                                }
                            }
                        } else {
                            // A preselected trailer id resets the index to -1 and leaves
                            // selectedTrailer as it was.
                            selectedIndex = -1
                        }

                        trailerList.i( trailers )
                        loadingState.k( Resource.success( null ) )
                    }
                }
            }
        }
    }
}
