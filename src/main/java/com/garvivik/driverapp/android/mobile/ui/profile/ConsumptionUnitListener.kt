/*
 * Turns a chosen index into a ProfileConsumptionUnit, stores it on the fragment, shows its label
 * and rechecks Apply.
 */
package com.garvivik.driverapp.android.mobile.ui.profile

import labels.toConsumptionLabel
import shared.library.profile.domain.ProfileConsumptionUnit

internal class ConsumptionUnitListener(private val fragment: ProfileSettingsFragment) : (Int) -> Unit {

    override fun invoke(index: Int) {
        // Index is an enum position; out-of-range values throw.
        ProfileConsumptionUnit.values()[index].also { unit ->
            fragment.apply {
                consumptionUnit = unit
                binding.consumptionValue.text = unit.toConsumptionLabel()
                updateApplyEnabled()
            }
        }
    }
}
