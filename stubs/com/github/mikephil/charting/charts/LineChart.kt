// Stand-in for MPAndroidChart's LineChart (the chart library is not served by Maven Central): the
// members the quest details sheet calls. It holds data and an axis switch and draws nothing.
package com.github.mikephil.charting.charts

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.YAxis

open class LineChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /** The chart's data; null while no values are set. */
    var data: Any? = null

    /** The left value axis. */
    val axisLeft = YAxis()

    private var marker: Any? = null

    /** Drops the values and redraws. */
    fun clearValues() {
        data = null
        invalidate()
    }

    /** The marker shown on a highlighted value; null for none. */
    fun setMarker(marker: Any?) {
        this.marker = marker
    }
}
