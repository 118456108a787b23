package extensions

import android.widget.TextView
import app.departure.DepartureDateUiModel
import app.util3.ResourceStrings
import com.garvivik.driverapp.android.R
import shared.library.departureSchedule.domain.DepartureDayEnum

/** Shows a departure date as "Today 14:30" (tomorrow, yesterday), or its full date on other days. */
fun TextView.setDateText(date: DepartureDateUiModel) {
    text = when (date.day) {
        DepartureDayEnum.TODAY -> ResourceStrings.formatString(R.string.General_TodayTime, date.time)
        DepartureDayEnum.TOMORROW -> ResourceStrings.formatString(R.string.General_TomorrowTime, date.time)
        DepartureDayEnum.YESTERDAY -> ResourceStrings.formatString(R.string.General_YesterdayTime, date.time)
        else -> date.fullDate
    }
}

/** Shows a departure date's day: today, tomorrow, yesterday, or its full date on other days (its time stands beside it). */
fun TextView.configText(date: DepartureDateUiModel) {
    text = when (date.day) {
        DepartureDayEnum.TODAY -> ResourceStrings.getString(R.string.General_Today)
        DepartureDayEnum.TOMORROW -> ResourceStrings.getString(R.string.General_Tomorrow)
        DepartureDayEnum.YESTERDAY -> ResourceStrings.getString(R.string.General_Yesterday)
        else -> date.fullDate
    }
}
