@file:JvmName("AppUtils")
@file:JvmMultifileClass

package app.coroutines.resume

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The instant [millis] in the device's time zone and language, in the given pattern. */
fun formatLocalDate(millis: Long, pattern: String): String = format(millis, pattern, TimeZone.getDefault(), Locale.getDefault())

/** Same as formatLocalDate. */
fun formatDate(millis: Long, pattern: String): String = formatLocalDate(millis, pattern)

/** The instant [millis] in GMT, with English month and day names (what the servers read). */
fun formatEnglishGmtDate(millis: Long, pattern: String): String = format(millis, pattern, TimeZone.getTimeZone("GMT"), Locale.ENGLISH)

/** The instant [millis] in GMT, in the device's language. */
fun formatGmtDate(millis: Long, pattern: String): String = format(millis, pattern, TimeZone.getTimeZone("GMT"), Locale.getDefault())

private fun format(millis: Long, pattern: String, zone: TimeZone, locale: Locale): String =
    SimpleDateFormat(pattern, locale).apply { timeZone = zone }.format(Date(millis))
