/*
 * Styles a title SpanText by passing it to a_2.a with the text color and the title drawable
 * padding and radius dimensions, all read from application resources.
 */
package com.garvivik.driverapp.android.mobile.ui.servicebooking

import androidx.core.content.ContextCompat
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import span.SpanText

internal object ServiceNeedRepairViewHolderStyleTitleSpan : (SpanText) -> Unit {
    override fun invoke(spanText: SpanText) {
        // getDimension returns pixels as a Float, and toInt drops the fraction, so 12.75 becomes
        // 12.
        com.solvara.spantastic.a_2.a(
            spanText,
            ContextCompat.getColor(DriverApplication.instance, R.color.text_color),
            DriverApplication.instance.resources.getDimension(R.dimen.service_need_title_drawable_padding)
                .toInt(),
            DriverApplication.instance.resources.getDimension(R.dimen.service_need_title_drawable_radius)
                .toInt()
        )
    }
}
