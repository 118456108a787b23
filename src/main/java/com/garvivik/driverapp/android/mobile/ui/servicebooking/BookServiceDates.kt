package com.garvivik.driverapp.android.mobile.ui.servicebooking

import app.coroutines.resume.formatEnglishGmtDate
import app.coroutines.resume.formatLocalDate as formatInDeviceZone

/**
 * The date formatting the booking screens call (as AppUtils.formatLocalDate(time = .., format = ..)
 * and AppUtils.formatDate(..)).
 */
object BookServiceDates {
    /** The instant [time] in the device's time zone and language, in [format]. */
    fun formatLocalDate(time: Long, format: String): String = formatInDeviceZone(time, format)

    /**
     * The instant [millis] in GMT, in [pattern]: the form DateArithmetic.parseDate reads back, so
     * that a day parsed from it keeps its midnight.
     */
    fun formatDate(millis: Long, pattern: String): String = formatEnglishGmtDate(millis, pattern)
}
