package com.garvivik.driverapp.android.mobile.ui.vehicleinfo

import app.vehicleinfo2.SnackbarMessage
import navigation.FragmentNavigation
import navutils.NavControllerExtensions

class SnackbarObserver(
    private val fragment: VehicleInfoFragment
): (String?) -> Unit {
    /**
     * Null means there is no message. A non-null value is passed unchanged to SnackbarMessage and
     * navigated to.
     */
    override fun invoke(locale: String?) {
        locale?.let {
            NavControllerExtensions.navigateSafely(
                FragmentNavigation.navController(fragment),
                SnackbarMessage(locale),
                null
            )
        }
    }
}
