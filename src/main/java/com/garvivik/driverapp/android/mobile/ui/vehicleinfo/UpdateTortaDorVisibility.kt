package com.garvivik.driverapp.android.mobile.ui.vehicleinfo

import com.garvivik.driverapp.android.mobile.utils.ViewUtils
import app.ui.binding.VehicleInfoBinding

/**
 * Updates the visibility of the remote heater section.
 *
 * When it is set to visible, also requests the next scheduled timer.
 */
internal class UpdateTortaDorVisibility(
    private val binding: VehicleInfoBinding,
    private val viewModel: VehicleInfoViewModel
) : (Boolean) -> Unit {

    override fun invoke(visible: Boolean) {
        ViewUtils.setViewVisible(binding.tortaDorSection.root, visible)

        // Only a visible section asks for the next timer. Hiding the section requests nothing and
        // leaves the timer state as it is.
        if (visible) {
            viewModel.getNextScheduledTimer()
        }
    }

}
