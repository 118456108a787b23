/*
 * Returns the same Fragment it was constructed with on every call, without creating anything new.
 */
package com.garvivik.driverapp.android.mobile.ui.findmap

import androidx.fragment.app.Fragment

class FindMapFragmentViewModelOwnerProducer(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
