package com.garvivik.driverapp.android.mobile.ui.departurescheduling

import android.widget.SeekBar

/** Locks the battery level and resets the slider to the stored battery level. */
internal class EditBatteryLevelRestoreAction(
    private val self: EditDepartureSchedulingFragment,
    private val bar: SeekBar,
) : Function0<Unit> {
    /**
     * Both the slider and the applied level go back to the view model's batteryLevel, discarding
     * the dragged value.
     */
    override fun invoke() {
        self.viewModel.isBatteryLocked = true
        bar.setProgress(self.viewModel.batteryLevel)
        self.setBatteryLevel(self.viewModel.batteryLevel)
    }
}
