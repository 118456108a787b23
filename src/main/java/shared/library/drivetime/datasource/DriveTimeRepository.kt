package shared.library.drivetime.datasource

import io.ktor.client.call.body
import io.ktor.client.request.get
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import drivetime.source.DriveTimeDataSource
import drivetime.RemainingDriveTimeDto
import org.koin.core.component.KoinComponent
import shared.library.DateFormats
import shared.library.HttpClientProvider
import app.coroutines.resume.formatDate
import app.api.ApiConfig

internal abstract class DriveTimeRepository : DriveTimeDataSource, KoinComponent {

    companion object {
        @JvmStatic
        @Throws(ParseException::class)
        fun combineTodayAndTime(hour: Int, minute: Int): String {
            val todayDateISO = System.currentTimeMillis()
                .formatDate(dateStringFormat = DateFormats.DRIVE_TIME_ISO.getFormatString())
            val isoDateStringWithTime = "${todayDateISO}T$hour:$minute:00"

            val isoFormat = DateFormats.ISO
            val formatString = isoFormat.getFormatString()
            val timeZone = TimeZone.getDefault()
            val dateFormat: DateFormat = SimpleDateFormat(formatString, Locale.getDefault())
            dateFormat.timeZone = timeZone
            var date: Date? = null
            try {
                date = dateFormat.parse(isoDateStringWithTime)
            } catch (e: android.net.ParseException) {
                // an unparsed date falls back to 0L below
            }

            // If no date was parsed, epoch 0 is formatted instead of throwing.
            return (date?.time ?: 0L)
                .formatDate(dateStringFormat = isoFormat.getFormatString())
        }
    }

    /**
     * endpointParam goes straight to buildUrl, and the body is decoded as RemainingDriveTimeDto.
     */
    suspend fun getDriveTimeFromNetwork(endpointParam: String?): RemainingDriveTimeDto {
        val client = HttpClientProvider.getClient()
        return client.get(ApiConfig.getInstance().driveTime.remainingTime.buildUrl(endpointParam))
            .body<RemainingDriveTimeDto>()
    }
}
