/*
 * Handles each DataState for the find-map screen by launching on the fragment's lifecycle scope.
 * Loading shows the loading overlay. Success applies a MapMarkerCommand on a background
 * dispatcher, queued behind the fragment's ongoingJob, then hides the overlay on the main thread.
 * Failure hides the overlay and shows an error chosen by the error's type. Other states are
 * ignored.
 */
package com.garvivik.driverapp.android.mobile.ui.findmap

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.R
import common.showFragmentError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import map.markers.MapMarkerCommand
import resources.string
import result.DataState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import shared.library.AppErrorType
import shared.library.GenericError
import shared.library.map.MapMarkersError

internal class FindMapFragmentMapMarkersObserver(
    val fragment: FindMapFragment,
) : Function1<DataState, Unit> {
    override fun invoke(p1: DataState) {
        val fragment = fragment
        val stateFlowValue: DataState = p1
        // Only this outer coroutine follows the fragment lifecycle; the marker job below runs in
        // its own CoroutineScope.
        fragment.lifecycleScope.launch {
            when (stateFlowValue) {
                LoadingState -> {
                    fragment.binding.loadingOverlay.show()
                }

                is SuccessState<*> -> {
                    // Wait for the previous marker update before starting the next one
                    val previousJob = fragment.ongoingJob
                    // The previous job is read before ongoingJob is replaced, so jobs chain in
                    // arrival order. If commands A then B arrive, B's job joins A's and applies
                    // only after A finishes.
                    fragment.ongoingJob = CoroutineScope(Dispatchers.Default).launch {
                        previousJob?.join()
                        // SuccessState data must be a MapMarkerCommand; any other type makes this
                        // cast throw inside the job.
                        val command = stateFlowValue.data as MapMarkerCommand

                        fragment.applyMarkerChanges(command)

                        // The overlay is a view, so it is touched only on the main dispatcher.
                        withContext(Dispatchers.Main) {
                            // If the fragment fell below STARTED while markers were applied, the
                            // overlay is left unchanged.
                            if (!fragment.lifecycle.currentState.isAtLeast(
                                    Lifecycle.State.STARTED
                                )
                            ) {
                                return@withContext
                            }
                            fragment.binding.loadingOverlay.hide()
                        }
                    }
                }

                is FailureState -> {
                    // The overlay is hidden first so it does not stay up behind the error.
                    fragment.binding.loadingOverlay.hide()

                    // Each of the three known marker errors gets its own message. Any other error
                    // is reported as a GenericError with MAP_MARKERS_ERROR and the generic
                    // "something went wrong" text.
                    when (stateFlowValue.error) {
                        is MapMarkersError.FailedToFetchWorkshops -> showFragmentError(
                            fragment, MapMarkersError.FailedToFetchWorkshops,
                            DriverApplication.instance.getString(R.string.Map_CouldNotLoadWorkshops)
                        )

                        is MapMarkersError.FailedToFetchChargingPoints -> showFragmentError(
                            fragment, MapMarkersError.FailedToFetchChargingPoints,
                            DriverApplication.instance.getString(R.string.Map_CouldNotLoadChargingStations)
                        )

                        is MapMarkersError.FailedToFetchMarkers -> showFragmentError(
                            fragment, MapMarkersError.FailedToFetchMarkers,
                            DriverApplication.instance.getString(R.string.Map_CouldNotLoadWorkshopsAndChargingStations)
                        )

                        else -> showFragmentError(
                            fragment,
                            GenericError(AppErrorType.MAP_MARKERS_ERROR, string(R.string.ErrorMsgs_SomethingWentWrong)),
                            string(R.string.ErrorMsgs_SomethingWentWrong)
                        )
                    }
                }

                else -> {}
            }
        }
    }
}
