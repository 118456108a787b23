/*
 * Sets a TextView's text from a departure date's day. The three relative days come from string
 * resources. Any other day shows the full date, converted from the scheduled-departure time format
 * to the long format.
 */
package bindings

import android.widget.TextView
import app.departure.DepartureDateUiModel
import app.util3.ResourceStrings
import com.garvivik.driverapp.android.R
import dateconvert.convertDateFormat
import shared.library.DateFormats
import shared.library.departureSchedule.domain.DepartureDayEnum

/** Shows the day of a departure date: "Today", "Tomorrow", "Yesterday", or the date ("Tue 15 Dec"). */
fun TextView.bindDepartureDay(date: DepartureDateUiModel) {
    // Any day value other than the three named ones falls to else and shows the date itself.
    text = when (date.day) {
        DepartureDayEnum.TODAY -> ResourceStrings.getString(R.string.General_Today)
        DepartureDayEnum.TOMORROW -> ResourceStrings.getString(R.string.General_Tomorrow)
        DepartureDayEnum.YESTERDAY -> ResourceStrings.getString(R.string.General_Yesterday)
        else -> convertDateFormat(
            date.fullDate, DateFormats.SCHEDULED_DEPARTURE_TIME.formatString, DateFormats.SCHEDULED_DEPARTURE_LONG.formatString
        )
    }
}
