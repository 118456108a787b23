/*
 * Maps a picked index to a GasMeasurementType, stores it on the settings sheet, shows its label
 * and refreshes the apply button.
 */
package com.garvivik.driverapp.android.mobile.ui.profile

import app.common.util.CommonUtils
import shared.library.profile.domain.GasMeasurementType

internal class ProfileGasMeasurementListener(private val fragment: ProfileSettingsBottomSheetDialogFragment) :
    Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val newValue = (value as Number).toInt()
        // Index 1 picks the second declared type, and an index out of range throws.
        val gasMeasurementType: GasMeasurementType = GasMeasurementType.values()[newValue]
        fragment.let { profileFragment ->
            profileFragment.gasMeasurementType = gasMeasurementType
            profileFragment.binding.gasValue.text =
                CommonUtils.getGasMeasurementLabel(gasMeasurementType)
            profileFragment.updateApplyButtonState()
        }
    }
}
