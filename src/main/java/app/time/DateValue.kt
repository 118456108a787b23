package app.time

import app.coroutines.resume.formatEnglishGmtDate
import shared.library.DateFormats

/**
 * A date and time the departure screens let the driver change (departure, start of charging), as
 * epoch milliseconds; read back in GMT, as the departure service takes it.
 */
class DateValue(@JvmField var millis: Long) {

    val time: Long
        get() = millis

    fun get(): Long = millis

    fun set(value: Long) {
        millis = value
    }

    /** The day, e.g. "Tue 15 Dec". */
    fun getFullDate(): String = formatEnglishGmtDate(millis, DateFormats.SCHEDULED_DEPARTURE_LONG.formatString)

    /** The day, as the departure screen's date fields show it (same as getFullDate). */
    fun getText(): String = getFullDate()

    /** The hour of day, "00" to "23". */
    fun hour(): String = formatEnglishGmtDate(millis, DateFormats.HOUR.formatString)

    /** The minute, "00" to "59". */
    fun minute(): String = formatEnglishGmtDate(millis, DateFormats.MINUTE.formatString)
}
