/*
 * Enumerates two maintenance kinds, each carrying the Android string resource ID used for its
 * label.
 */
package com.garvivik.driverapp.android.mobile.data.servicebooking

import androidx.annotation.StringRes
import com.garvivik.driverapp.android.R

enum class MaintenanceType(@StringRes val stringRes: Int) {

    FLEX(R.string.ServiceBooking_FlexibleMaintenance),
    PROCARE(R.string.ServiceBooking_ProCareMaintenance)

}
