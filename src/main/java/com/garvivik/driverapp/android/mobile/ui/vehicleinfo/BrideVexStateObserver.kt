/*
 * Drives the brideVexSection views from a UiState. Loading shows the container with a spinner in
 * place of the list, success swaps the spinner for the list, failure hides the container, and
 * empty leaves the views as they are.
 */
package com.garvivik.driverapp.android.mobile.ui.vehicleinfo

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.garvivik.driverapp.android.mobile.utils.ViewUtils
import app.ui.binding.VehicleInfoBinding
import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import result.UiState

class BrideVexStateObserver(
    private val fragment: VehicleInfoFragment,
    private val binding: VehicleInfoBinding
): (UiState) -> Unit {
    override fun invoke(state: UiState) {
        when {
            // The spinner and the list are toggled in opposite directions, so only one of them
            // shows while data loads.
            state == LoadingState -> {
                binding.brideVexSection.apply {
                    ViewUtils.showView(defectReports as FrameLayout)
                    (shimmer as CircularProgressIndicator).show()
                    ViewUtils.hideView(brideVexRecyclerView as RecyclerView)
                }
            }
            state == EmptyState -> {
                // the defect report views are left unchanged
            }
            // Hiding the container also takes the spinner and list out of view, whatever state
            // they were left in.
            state is FailureState -> {
                binding.brideVexSection.apply {
                    ViewUtils.hideView(defectReports as FrameLayout)
                }
            }
            // Success only changes visibility; the rows come separately, for example from
            // BrideVexListObserver adding them to the fragment's defectsAdapter.
            state is SuccessState<*> -> {
                binding.brideVexSection.apply {
                    ViewUtils.showView(defectReports as FrameLayout)
                    (shimmer as CircularProgressIndicator).hide()
                    ViewUtils.showView(brideVexRecyclerView as RecyclerView)
                }
            }
        }
    }
}
