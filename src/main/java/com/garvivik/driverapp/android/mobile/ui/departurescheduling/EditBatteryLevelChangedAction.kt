package com.garvivik.driverapp.android.mobile.ui.departurescheduling

import android.widget.SeekBar

/** Locks the battery level and applies the slider's current progress. */
internal class EditBatteryLevelChangedAction(
    private val self: EditDepartureSchedulingFragment,
    private val bar: SeekBar,
) : Function0<Unit> {
    /**
     * The lock is set first, then the bar's progress is applied unchanged as the level.
     */
    override fun invoke() {
        self.viewModel.isBatteryLocked = true
        self.setBatteryLevel(bar.getProgress())
    }
}
