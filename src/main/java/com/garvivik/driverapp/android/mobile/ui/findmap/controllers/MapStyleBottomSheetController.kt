/*
 * Drives the bottom sheet where the user picks the default or satellite map style. Construction
 * runs the base controller's setUp from init. Each style click applies the style through the
 * fragment, hides the other option's highlight and tracks MAP_STYLE_APPLIED with the chosen style.
 * The close icon's click goes to ScreenClickListener. The default-style icon follows the
 * activity's night mode.
 */
package com.garvivik.driverapp.android.mobile.ui.findmap.controllers

import android.content.res.Configuration
import android.widget.ImageView
import analytics.AnalyticsTracker3
import analytics.MapStyleFilter
import app.findmap.sheet.BottomSheetController
import app.ui.binding.DriveTimeProgressBinding
import com.garvivik.driverapp.android.databinding.MapStyleBinding
import app.clicks.ScreenClickListener
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.common.MapStyleView
import com.garvivik.driverapp.android.mobile.ui.findmap.FindMapFragment
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import com.garvivik.driverapp.android.mobile.utils.ViewUtils
import resources.DrawableLoader
import maps.MapUtils
import binding.ToolbarBinding
import shared.library.analytics.AnalyticsAction
import shared.library.map.domain.MapStyleType
import bottomsheet.BottomSheetCallbackHandler

class MapStyleBottomSheetController(
    private val binding: DriveTimeProgressBinding,
    private val fragment: FindMapFragment
) : BottomSheetController() {

    /**
     * Fixed value handed to the base controller through getStateBeforeHiding.
     */
    private val stateBeforeHiding = 3

    /**
     * The sheet as the find map lays it out (layout map_style), bound as DriveTimeProgressBinding's
     * variant 12: the close icon, the default and the satellite style, the title and their container.
     */
    constructor(binding: MapStyleBinding, fragment: FindMapFragment) : this(
        DriveTimeProgressBinding(
            binding.root, binding.mapStyleClose, binding.mapStyleNormal, binding.mapStyleSatellite,
            binding.mapStyleSheetTitle, binding.mapStyleContent
        ),
        fragment
    )

    /** The screen that shows the sheet. */
    val listener: FindMapFragment get() = fragment

    /**
     * stateBeforeHiding is declared above this block, so it already holds its value if setUp reads
     * it. Declared below, it would still be 0 during setUp.
     */
    init {
        setUp()
    }

    override fun getBinding(): ToolbarBinding {
        return binding
    }

    override fun getStateBeforeHiding(): Int {
        return stateBeforeHiding
    }

    override fun configureBehavior() {
        behavior.apply {
            // Lets the behavior move the sheet into the hidden state.
            isHideable = true

        }

        // The handler is stored in bottomSheetCallback before registering, so the field and the
        // behavior hold the same instance.
        bottomSheetCallback = BottomSheetCallbackHandler(this, 6)

        behavior.addBottomSheetCallback(bottomSheetCallback)
    }

    /**
     * By the secondary constructor's argument order, progressView is the default-style option,
     * titleView the satellite one and iconView the close icon.
     */
    override fun bindListeners() {
        (binding.progressView as MapStyleView)
            .setOnClickMapStyleListener {
                fragment.setDefaultMapStyle(true)
                ViewUtils.makeInvisible((binding.titleView as MapStyleView).binding.highlightedView)
                // LinkedHashMap keeps the analytics properties in insertion order.
                val properties = LinkedHashMap<String, Any>()
                MapUtils.addAnalyticsValue(properties, MapStyleFilter(MapStyleType.DEFAULT))
                AnalyticsTracker3.track(AnalyticsAction.MAP_STYLE_APPLIED, properties)
            }
        (binding.titleView as MapStyleView)
            .setOnClickMapStyleListener {
                fragment.setSatelliteMapStyle(true)
                ViewUtils.makeInvisible((binding.progressView as MapStyleView).binding.highlightedView)
                val properties = LinkedHashMap<String, Any>()
                MapUtils.addAnalyticsValue(properties, MapStyleFilter(MapStyleType.SATELLITE))
                AnalyticsTracker3.track(AnalyticsAction.MAP_STYLE_APPLIED, properties)
            }
        binding.iconView.setOnClickListener(
            ScreenClickListener(
                this,
                18
            )
        )
    }

    override fun bindViews() {
        val view = binding.progressView as MapStyleView
        // The view must be hosted in MainActivity, or this cast throws.
        val activity = ViewUtils.findActivity(view) as MainActivity
        // Only UI_MODE_NIGHT_YES counts as dark; NIGHT_NO and UNDEFINED both get the light icon.
        val isDarkTheme =
            (activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

        view.binding.icon.setImageDrawable(
            DrawableLoader.load(
                view.context,
                if (isDarkTheme) R.drawable.ic_default_map_style_dark else R.drawable.ic_default_map_style
            )
        )

        ViewUtils.applyActivityMargin(binding.iconView as ImageView)
    }
}
