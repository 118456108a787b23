/*
 * Turns a chosen index into a GasMeasurementType, stores it on the fragment, shows its label and
 * rechecks Apply.
 */
package com.garvivik.driverapp.android.mobile.ui.profile

import labels.toGasMeasurementLabel
import shared.library.profile.domain.GasMeasurementType

internal class GasMeasurementListener(private val fragment: ProfileSettingsFragment) : (Int) -> Unit {

    override fun invoke(index: Int) {
        // Index is an enum position; out-of-range values throw.
        GasMeasurementType.values()[index].also { unit ->
            fragment.apply {
                gasMeasurementType = unit
                binding.gasValue.text = unit.toGasMeasurementLabel()
                updateApplyEnabled()
            }
        }
    }
}
