/*
 * Gives the activity's bottom banner text view, found by id each time it is invoked.
 */
package com.garvivik.driverapp.android.mobile.ui

import android.widget.TextView
import com.garvivik.driverapp.android.R

internal class DemoBannerProvider(private val activity: BaseActivity) : () -> TextView {
    override fun invoke(): TextView {
        return activity.findViewById(R.id.bottom_banner)
    }
}
