package com.garvivik.driverapp.android.mobile.ui.findmap.controllers

import android.view.View
import android.widget.ImageView
import analytics.AnalyticsValue
import app.ui.binding.DriveTimeProgressBinding
import app.ui.binding.ItemViewBinding

// The map style sheet's views (layout map_style, bound as DriveTimeProgressBinding variant 12):
// the close icon, the default style and the satellite style.
internal val DriveTimeProgressBinding.iconView: View get() = firstView
internal val DriveTimeProgressBinding.progressView: View get() = firstContent as View
internal val DriveTimeProgressBinding.titleView: View get() = secondView

// A map style's views (MapStyleView's item binding): the highlight and the style's picture.
internal val ItemViewBinding.highlightedView: View get() = content
internal val ItemViewBinding.icon: ImageView get() = action as ImageView

/** Adds an analytics value to an event's properties, under the name the map style sheet uses. */
internal fun analytics.MapUtils.addAnalyticsValue(properties: MutableMap<String, in String>, value: AnalyticsValue?) =
    addValue(properties, value)
