/*
 * Passes a Boolean stream to the main activity's badge: true shows it, false hides it.
 */
package com.garvivik.driverapp.android.mobile.ui.main

internal class MainActivityDashboardBadgeObserver internal constructor(private val mainActivity: MainActivity) :
    (Boolean) -> Unit {
    override fun invoke(isActive: Boolean) {
        // Does nothing while badge is null.
        mainActivity.badge?.setVisible(isActive)
    }
}
