package com.garvivik.driverapp.android.mobile.data.departurescheduling

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * The three toolbar flags are independent; nothing here prevents all three from being true.
 */
@Parcelize
class DepartureDetailsToolbarUiModelWrapper(
    val isEditEnabled: Boolean,
    val isDeleteEnabled: Boolean,
    val isCancelEnabled: Boolean
) : Parcelable {
    companion object {
        /**
         * The flags from what the departure allows: the edit icon when it can be edited (enabled
         * when its temperature can be), else the trash icon, enabled when it can be cancelled.
         */
        operator fun invoke(canCancelDepartures: Boolean, canEditDepartures: Boolean, canEditTemperature: Boolean) =
            DepartureDetailsToolbarUiModelWrapper(
                isEditEnabled = canEditDepartures,
                isDeleteEnabled = canEditTemperature,
                isCancelEnabled = canCancelDepartures
            )
    }
}
