/*
 * Turns a temperature into label text using the temperature_format_celsius resource with the
 * integer as its argument, then passes that text and the binding to the fragment.
 */
package com.garvivik.driverapp.android.mobile.ui.vehicleinfo

import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import app.ui.binding.VehicleInfoBinding

internal class TemperatureLabelAction(
    private val fragment: VehicleInfoFragment,
    private val binding: VehicleInfoBinding
) : ((Int) -> Unit) {
    override fun invoke(temperature: Int) = fragment.setTemperatureLabel(
        binding,
        DriverApplication.instance.getString(R.string.temperature_format_celsius, temperature)
    )
}
