/*
 * Maps a picked index to a VehicleIdentifierType, stores it on the settings sheet, shows its label
 * and refreshes the apply button.
 */
package com.garvivik.driverapp.android.mobile.ui.profile

import app.common.util.CommonUtils
import shared.library.veldaria.domain.VehicleIdentifierType

internal class ProfileVehicleIdentifierListener(private val fragment: ProfileSettingsBottomSheetDialogFragment) :
    Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // Any Number is accepted and truncated to an Int, and a value that is not a number makes
        // the cast throw ClassCastException.
        val newValue = (value as Number).toInt()
        val vehicleIdType = VehicleIdentifierType.values()[newValue]
        fragment.let { profileFragment ->
            profileFragment.vehicleIdentifierType = vehicleIdType
            profileFragment.binding.vehicleIdValue.text =
                CommonUtils.getVehicleIdentifierLabel(vehicleIdType)
            profileFragment.updateApplyButtonState()
        }
    }
}
