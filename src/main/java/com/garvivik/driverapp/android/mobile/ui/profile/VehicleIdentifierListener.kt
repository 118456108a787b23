/*
 * Turns a chosen index into a VehicleIdentifierType, stores it on the fragment, shows its label
 * and rechecks Apply.
 */
package com.garvivik.driverapp.android.mobile.ui.profile

import labels.toVehicleIdentifierLabel
import shared.library.veldaria.domain.VehicleIdentifierType

internal class VehicleIdentifierListener(private val fragment: ProfileSettingsFragment) : (Int) -> Unit {

    override fun invoke(index: Int) {
        // Index is an enum position; out-of-range values throw.
        VehicleIdentifierType.values()[index].also { unit ->
            fragment.apply {
                vehicleIdentifierType = unit
                binding.vehicleIdValue.text = unit.toVehicleIdentifierLabel()
                updateApplyEnabled()
            }
        }
    }
}
