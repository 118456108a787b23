package com.garvivik.driverapp.android.mobile.ui.common.whisper

import androidx.core.content.ContextCompat
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.solvara.spantastic.a_2
import com.solvara.spantastic.b_2
import span.SpanText

/**
 * Appends the given text, a space and an underlined, blue "view now" text.
 */
class WhisperMessageSpan(private val text: String) : (b_2) -> Unit {
    /**
     * DriverApplication.instance must be set, because the label string and colour are read from
     * it.
     */
    override fun invoke(spanBuilder: b_2) {
        spanBuilder.apply {
            a(text)
            a(" ")

            // The view-now label is its own SpanText, so the calls below affect only it and not
            // the given text.
            SpanText(
                DriverApplication.instance
                    .getString(R.string.ServiceBooking_ViewNow)
            ).also { st ->
                b.add(st)
                a_2.c(st)
                a_2.b(st, ContextCompat.getColor(DriverApplication.instance, R.color.blue_500))
            }
        }
    }
}
