package app.format

import app.coroutines.resume.formatGmtDate

/** Formats the evaluation periods' dates, which are parsed as UTC days, in GMT with the device's language. */
object DateFormatter {
    fun format(millis: Long, pattern: String): String = formatGmtDate(millis, pattern)
}
