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
         * The flags under the names the departure details screen hands them in, in the toolbar's
         * order: the truck edits its departures (edit icon, else trash icon), the departure can
         * still be edited (edit icon enabled), the departure can be cancelled (trash icon enabled).
         */
        operator fun invoke(canCancelDepartures: Boolean, canEditDepartures: Boolean, canEditTemperature: Boolean) =
            DepartureDetailsToolbarUiModelWrapper(
                isEditEnabled = canCancelDepartures,
                isDeleteEnabled = canEditDepartures,
                isCancelEnabled = canEditTemperature
            )
    }
}
