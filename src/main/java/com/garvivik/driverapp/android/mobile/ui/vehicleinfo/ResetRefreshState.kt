package com.garvivik.driverapp.android.mobile.ui.vehicleinfo

import app.ui.binding.VehicleInfoBinding

/**
 * Stops the swipe-refresh indicator and resets the forced-refresh flag.
 */
internal class ResetRefreshState(
    private val binding: VehicleInfoBinding,
    private val viewModel: VehicleInfoViewModel
) : (Unit) -> Unit {

    /**
     * Stops the spinner and clears forceRefresh in one step, so neither outlives the finished
     * refresh.
     */
    override fun invoke(value: Unit) {
        binding.swipeRefresh.isRefreshing = false
        viewModel.forceRefresh = false
    }
}
