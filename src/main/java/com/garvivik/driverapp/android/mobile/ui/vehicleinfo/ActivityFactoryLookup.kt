/*
 * Returns whatever GeneralUtils.getFragmentViewModelStore yields for the held fragment and a fixed
 * label string, untyped.
 */
package com.garvivik.driverapp.android.mobile.ui.vehicleinfo

import androidx.fragment.app.Fragment
import unnamed.GeneralUtils

class ActivityFactoryLookup(private val fragment: Fragment) : () -> Any? {

    override fun invoke(): Any? {
        return GeneralUtils.getFragmentViewModelStore(fragment, "requireActivity().defaultViewModelProviderFactory")
    }
}
