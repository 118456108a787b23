/*
 * Turns each non-null string into a navigation: the string is wrapped in SnackbarMessage and
 * passed, with the fragment's NavController and a null third argument, to
 * CommonUtils.navigateToAction. A null string is ignored.
 */
package com.garvivik.driverapp.android.mobile.ui.vehicleinfo

import app.defect.ui.ActionBrideVexDetailsArgs as SnackbarMessage
import androidx.navigation.fragment.NavHostFragment
import app.common.util.CommonUtils

class SnackbarObserver(
    private val fragment: VehicleInfoFragment
): (String?) -> Unit {
    override fun invoke(locale: String?) {
        locale?.let {
            CommonUtils.navigateToAction(
                NavHostFragment.findNavController(fragment),
                SnackbarMessage(locale),
                null
            )
        }
    }
}
