/*
 * Sets forceRefresh before calling refresh so the flag is in place when refresh runs, then
 * rebuilds the content.
 */
package com.garvivik.driverapp.android.mobile.ui.vehicleinfo

internal class RefreshVehicleInfoAction(private val fragment: VehicleInfoFragment) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            viewModel.forceRefresh = true
            viewModel.refresh()
            initContent()
        }
    }
}
