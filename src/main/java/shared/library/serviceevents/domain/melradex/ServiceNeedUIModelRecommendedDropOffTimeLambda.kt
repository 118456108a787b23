package shared.library.serviceevents.domain.melradex

import java.util.Calendar
import java.util.TimeZone
import shared.library.DateFormats
import shared.library.DateUnit
import app.coroutines.resume.formatLocalDate

/**
 * Lazy initializer for the recommendedDropOffTime property of ServiceNeedUIModel:
 * the current time plus 14 days (in GMT), formatted with DateFormats.SERVICE_NEEDS.
 */
internal class ServiceNeedUIModelRecommendedDropOffTimeLambda(
    private val model: ServiceNeedUIModel
) : () -> String {

    override fun invoke(): String {
        val currentDate = System.currentTimeMillis()
        val dateUnit = DateUnit.DAY
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = currentDate
        // Changing the zone keeps the instant, so the day addition below follows the GMT calendar.
        calendar.timeZone = TimeZone.getTimeZone("GMT")
        // Map the date unit to the matching Calendar field
        val calendarField = when (dateUnit) {
            DateUnit.YEAR -> Calendar.YEAR
            DateUnit.MONTH -> Calendar.MONTH
            DateUnit.WEEK -> Calendar.WEEK_OF_YEAR
            DateUnit.DAY -> Calendar.DAY_OF_MONTH
            DateUnit.HOUR -> Calendar.HOUR
            DateUnit.MINUTE -> Calendar.MINUTE
            DateUnit.SECOND -> Calendar.SECOND
        }
        // DAY_OF_MONTH carries into later months and years, e.g. 25 January plus 14 gives 8
        // February.
        calendar.add(calendarField, 14)
        val dateAdded = calendar.timeInMillis
        val formatString = DateFormats.SERVICE_NEEDS.formatString
        return formatLocalDate(dateAdded, formatString)
    }
}
