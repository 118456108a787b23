/*
 * Handles a battery level choice by index into levels: it shows the level as a percentage, stores
 * it truncated to Int in the view model and, once a presenter exists, refreshes the info hint and
 * the changed state through the presenter's fragment.
 */
package com.garvivik.driverapp.android.mobile.ui.departurescheduling

import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication

internal class BatteryLevelPercentChanged(
    private val fragment: BaseDepartureSchedulingFragment,
    private val levels: List<Number>
) : (Int) -> Unit {
    /**
     * An index outside levels throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int) {
        fragment.getBinding().batteryLevelValue.text =
            DriverApplication.instance.getString(R.string.number_with_percent, levels[index])
        fragment.getViewModel().batteryLevel = levels[index].toInt()
        fragment.presenter?.let {
            val presenterFragment = it.fragment
            presenterFragment.updateInfoVisibility(levels[index].toInt())
            val viewModel = presenterFragment.getViewModel()
            viewModel.changed.k(
                viewModel.initialBatteryLevel != viewModel.batteryLevel || viewModel.initialTemperature != viewModel.temperature
            )
        }
    }

}
