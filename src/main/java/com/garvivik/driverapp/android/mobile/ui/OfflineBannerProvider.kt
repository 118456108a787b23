/*
 * Looks up the activity's offline banner layout by id on every call, so the content view must
 * already be set.
 */
package com.garvivik.driverapp.android.mobile.ui

import androidx.constraintlayout.widget.ConstraintLayout
import com.garvivik.driverapp.android.R

internal class OfflineBannerProvider(private val activity: BaseActivity) : () -> ConstraintLayout {
    override fun invoke(): ConstraintLayout {
        return activity.findViewById(R.id.offline_banner)
    }
}
