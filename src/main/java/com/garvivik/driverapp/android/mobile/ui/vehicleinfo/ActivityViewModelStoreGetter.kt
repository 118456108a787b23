/*
 * Returns the result of chaining m0() and then m() on the held fragment, untyped.
 */
package com.garvivik.driverapp.android.mobile.ui.vehicleinfo

import androidx.fragment.app.Fragment

class ActivityViewModelStoreGetter(private val fragment: Fragment) : () -> Any? {

    override fun invoke(): Any? {
        return fragment.m0().m()
    }
}
