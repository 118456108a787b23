package com.garvivik.driverapp.android.mobile.ui.common

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import app.nav.servicebooking.AttributeIds
import kotlin.properties.Delegates

class MaxHeightScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : ScrollView(context, attrs, 0) {

    /**
     * -1 means no height cap. The callback requests a new layout so that a changed cap is
     * re-measured.
     */
    var scrollMaxHeight: Int by Delegates.observable(-1) { _, _, _ -> requestLayout() }

    init {
        context.theme.obtainStyledAttributes(attrs, AttributeIds.toggleAttrs, 0, 0).apply {
            try {
                // Read in pixels, and -1 when the attribute is unset.
                scrollMaxHeight = getDimensionPixelSize(0, -1)
            } finally {
                recycle()
            }
        }
    }

    /**
     * The height spec always becomes AT_MOST, whatever mode the parent gave. For example, a parent
     * offering 800px with a cap of 500 measures at most 500px. An unspecified parent height
     * measures at most the cap when one is set.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpecs = heightMeasureSpec

        // Height offered by the parent
        var desiredHeight = MeasureSpec.getSize(heightMeasureSpecs)

        // Cap the height at scrollMaxHeight when one is set
        if (scrollMaxHeight != -1 && (desiredHeight > scrollMaxHeight ||
                MeasureSpec.getMode(heightMeasureSpecs) == MeasureSpec.UNSPECIFIED)) {
            desiredHeight = scrollMaxHeight
        }

        // Obtain new measurement specs with updated desiredHeight
        heightMeasureSpecs = MeasureSpec.makeMeasureSpec(desiredHeight, MeasureSpec.AT_MOST)

        // Call parent onMeasure with our updated specs
        super.onMeasure(widthMeasureSpec, heightMeasureSpecs)
    }
}
