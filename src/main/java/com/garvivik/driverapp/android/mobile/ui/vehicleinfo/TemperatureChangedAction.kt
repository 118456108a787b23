/*
 * Forwards each temperature change unchanged to the fragment's updateTemperature.
 */
package com.garvivik.driverapp.android.mobile.ui.vehicleinfo

internal class TemperatureChangedAction(private val fragment: VehicleInfoFragment) : ((Int) -> Unit) {
    override fun invoke(temperature: Int) = fragment.updateTemperature(temperature)
}
