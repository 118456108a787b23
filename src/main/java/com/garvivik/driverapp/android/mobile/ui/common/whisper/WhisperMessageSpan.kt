package com.garvivik.driverapp.android.mobile.ui.common.whisper

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import androidx.core.content.ContextCompat
import androidx.core.text.inSpans
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication

/**
 * Appends the given text, a space and an underlined, blue "view now" text.
 */
class WhisperMessageSpan(private val text: String) : (SpannableStringBuilder) -> Unit {
    /**
     * DriverApplication.instance must be set, because the label string and colour are read from
     * it.
     */
    override fun invoke(spanBuilder: SpannableStringBuilder) {
        spanBuilder.apply {
            append(text)
            append(" ")

            // The view-now label carries its own spans, so they affect only it and not the given
            // text.
            inSpans(
                UnderlineSpan(),
                ForegroundColorSpan(ContextCompat.getColor(DriverApplication.instance, R.color.blue_500))
            ) {
                append(DriverApplication.instance.getString(R.string.ServiceBooking_ViewNow))
            }
        }
    }
}
