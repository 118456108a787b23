/*
 * Supplies drive time data through two routes. A static helper builds an ISO timestamp for today
 * at a given hour and minute. A suspend call fetches the remaining drive time DTO through the
 * authenticated client.
 */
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
import drivetime.RemainingDriveTimeDTO
import org.koin.core.component.KoinComponent
import shared.library.DateFormats
import shared.library.PlatformHttpClient
import app.coroutines.resume.formatDate
import app.api.ApiEndpoints

internal abstract class DriveTimeRepository : DriveTimeDataSource, KoinComponent {

    companion object {
        @JvmStatic
        @Throws(ParseException::class)
        fun combineTodayAndTime(hour: Int, minute: Int): String {
            val todayDateISO = formatDate(System.currentTimeMillis(),
                DateFormats.DRIVE_TIME_ISO.formatString)
            // Hour and minute go in without zero padding, so 9 and 5 give T9:5:00.
            val isoDateStringWithTime = "${todayDateISO}T$hour:$minute:00"

            val isoFormat = DateFormats.ISO
            val formatString = isoFormat.formatString
            val timeZone = TimeZone.getDefault()
            // Parsing uses the device's default locale and time zone, so the string is read as
            // local time.
            val dateFormat: DateFormat = SimpleDateFormat(formatString, Locale.getDefault())
            dateFormat.timeZone = timeZone
            var date: Date? = null
            try {
                date = dateFormat.parse(isoDateStringWithTime)
            } catch (e: ParseException) {
                // an unparsed date falls back to 0L below
            }

            // If parsing failed, date stays null and 0L is formatted, which returns the epoch
            // instead of throwing.
            return formatDate(date?.time ?: 0L,
                isoFormat.formatString)
        }
    }

    suspend fun getDriveTimeFromNetwork(endpointParam: String?): RemainingDriveTimeDTO {
        val client = PlatformHttpClient.getAuthenticatedClient()
        // The optional parameter goes to withParams to build the drive time URL, and the body is
        // decoded as RemainingDriveTimeDTO.
        return client.get(ApiEndpoints.getApi().driverAppFacade.driveTime.withParams(endpointParam))
            .body<RemainingDriveTimeDTO>()
    }
}
