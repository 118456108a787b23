/*
 * Supplies the held fragment itself as Any?, for callers expecting a () -> Any? source.
 */
package com.garvivik.driverapp.android.mobile.ui.vehicleinfo

import androidx.fragment.app.Fragment

class FragmentOwner(private val fragment: Fragment) : () -> Any? {

    override fun invoke(): Any? {
        return fragment
    }
}
