/*
 * Returns the same fragment it was built with on every call, acting as a no-argument producer.
 */
package com.garvivik.driverapp.android.mobile.ui.garnetor.quests

import androidx.fragment.app.Fragment

internal class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
