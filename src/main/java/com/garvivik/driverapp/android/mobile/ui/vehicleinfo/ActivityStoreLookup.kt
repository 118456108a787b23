/*
 * Returns whatever GeneralUtils.getFragmentSavedState yields for the held fragment and a fixed
 * label string, as Any?.
 */
package com.garvivik.driverapp.android.mobile.ui.vehicleinfo

import androidx.fragment.app.Fragment
import unnamed.GeneralUtils

class ActivityStoreLookup(private val fragment: Fragment) : () -> Any? {

    override fun invoke(): Any? {
        return GeneralUtils.getFragmentSavedState(fragment, "requireActivity().viewModelStore")
    }
}
