package com.garvivik.driverapp.android.mobile.ui.findmap

import android.view.View
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.badge.ExperimentalBadgeUtils

/** The dot on the find map's filter button that tells that filters are set. */
@androidx.annotation.OptIn(ExperimentalBadgeUtils::class)
class FilterChipBadge {
    private var badge: BadgeDrawable? = null

    fun attachBadge(anchor: View) {
        val drawable = badge ?: BadgeDrawable.create(anchor.context).also { badge = it }
        BadgeUtils.attachBadgeDrawable(drawable, anchor)
    }

    fun detachBadge(anchor: View) {
        badge?.let { BadgeUtils.detachBadgeDrawable(it, anchor) }
    }
}
