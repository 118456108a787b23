/*
 * Maps a picked index to a ProfileConsumptionUnit, stores it on the settings sheet and shows its
 * label.
 */
package com.garvivik.driverapp.android.mobile.ui.profile

import app.common.util.CommonUtils
import shared.library.profile.domain.ProfileConsumptionUnit

internal class ProfileConsumptionUnitListener(private val fragment: ProfileSettingsBottomSheetDialogFragment) :
    Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val newValue = (value as Number).toInt()
        val consumptionUnit = ProfileConsumptionUnit.values()[newValue]
        fragment.let {
            it.consumptionUnit = consumptionUnit
            it.binding.consumptionValue.text = CommonUtils.getConsumptionUnitLabel(consumptionUnit)
            // Runs after the label changes, because the button state compares the shown labels
            // with the saved units.
            it.updateApplyButtonState()
        }
    }
}
