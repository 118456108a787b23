@file:JvmName("DateTimeHelper")

package dateconversion

import app.departure.DepartureDateUiModel
import shared.library.DateFormats
import shared.library.departureSchedule.domain.DepartureDayEnum
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * This instant as the departure screens show it, in the device's time zone: the time of day, the
 * day (yesterday, today, tomorrow or another day) and the full date in SCHEDULED_DEPARTURE_TIME.
 */
@JvmName("toDepartureDate")
fun Long.asString(): DepartureDateUiModel {
    val date = Date(this)
    fun dayIndex(calendar: Calendar) = calendar.get(Calendar.YEAR) * 400 + calendar.get(Calendar.DAY_OF_YEAR)
    val today = Calendar.getInstance()
    val then = Calendar.getInstance().apply { time = date }
    val sameYear = today.get(Calendar.YEAR) == then.get(Calendar.YEAR)
    val difference = if (sameYear) dayIndex(then) - dayIndex(today) else Int.MAX_VALUE
    val day = when (difference) {
        -1 -> DepartureDayEnum.YESTERDAY
        0 -> DepartureDayEnum.TODAY
        1 -> DepartureDayEnum.TOMORROW
        else -> DepartureDayEnum.OTHER
    }
    return DepartureDateUiModel(
        SimpleDateFormat(DateFormats.DRIVE_TIME_SHORT.formatString, Locale.getDefault()).format(date),
        day,
        SimpleDateFormat(DateFormats.SCHEDULED_DEPARTURE_TIME.formatString, Locale.getDefault()).format(date),
    )
}
