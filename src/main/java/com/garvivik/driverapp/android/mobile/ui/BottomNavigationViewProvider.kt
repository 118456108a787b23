/*
 * Supplies the activity's bottom navigation view on demand, looking it up by id on each call.
 */
package com.garvivik.driverapp.android.mobile.ui

import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.common.CustomBottomNavigationView

internal class BottomNavigationViewProvider(private val activity: BaseActivity) : () -> CustomBottomNavigationView {
    override fun invoke(): CustomBottomNavigationView {
        return activity.findViewById(R.id.bottom_navigation_view)
    }
}
