/*
 * Caches driving profiles by interval type and extends them backwards on demand. Subclasses do the
 * fetching through fetchDrivingProfileForInterval, and getDrivingProfileFromService gives them an
 * authenticated HTTP call to use. getDrivingProfile first asks getCachedProfile whether the
 * requested start day is already loaded. If not, it fetches only the range older than the oldest
 * loaded day and appends it to the stored profile under a mutex. getLatestDailyProfile loads the
 * daily profile this way, then walks back day by day for an entry that has an overall score.
 */
package shared.library.elnevio.datasource

import dates.DateArithmetic
import app.driving.DrivingIntervalClock
import app.driving.EvaluationSource
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.logging2.AppLogger
import app.api.ApiEndpoints
import shared.library.PlatformHttpClient
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.elnevio.model.DailyProfile
import app.elnevio.model.DrivingProfile
import shared.library.DateFormats
import shared.library.DateUnit
import shared.library.elnevio.GetDrivingProfileError
import shared.library.elnevio.domain.DrivingProfileIntervalType
import app.coroutines.resume.formatEnglishGmtDate
import app.coroutines.resume.formatLocalDate
import app.coroutines.resume.findOverallScore
import java.util.Calendar
import java.util.TimeZone

abstract class ElneVioRepository : EvaluationSource, KoinComponent {
    private val profileConfig: DrivingIntervalClock by inject()
    /**
     * Serializes getDrivingProfile so concurrent callers do not merge the same range into profiles
     * twice; the mutex is not reentrant, so code holding it must not call getDrivingProfile again.
     */
    private val mutex = Mutex()

    /**
     * Null until the first fetch; a key mapped to null means the last fetch for that interval
     * returned no profile.
     */
    var profiles: HashMap<DrivingProfileIntervalType, DrivingProfile?>? = null

    /**
     * This gets the requested type of driving profile and interval start date. It stores the profiles in a hashmap so
     * that if the requested profile is already in the hash map, it returns what is already there. If not, it fetches
     * the requested profile for the requested time period and then stores it in the map.
     * @param interval - Type of profile that needs to be retrieved (Daily, Weekly, Monthly)
     * @param startDate - Date to retrieve the profile from
     * @return DrivingProfile? - The profile requested
     */
    @Throws(GetDrivingProfileError::class)
    override suspend fun getDrivingProfile(
        interval: DrivingProfileIntervalType,
        startDate: Long
    ): DrivingProfile? = mutex.withLock {
        // Defaults to the configured interval end, and is replaced below when data is already
        // loaded, so only the older gap is requested.
        var actualEnd = profileConfig.getIntervalEnd(interval)
        getCachedProfile(interval, startDate)?.let {
            // Returning from inside withLock still releases the mutex, because withLock unlocks in
            // a finally block.
            return it
        }

        // Continue from the day before the oldest loaded entry
        profiles?.get(interval)?.let {
            it.dailyProfileData.lastOrNull()?.let {
                val format = DateFormats.DAILY_PROFILE.formatString
                // Example: if the oldest loaded entry is dated day 10, the request now ends on day
                // 9, so loaded days are not fetched again.
                actualEnd = DateArithmetic.add(
                    DateArithmetic.parse(
                        it.date,
                        format
                    ), DateUnit.DAY, -1)
            }
        }

        AppLogger.logInfo("${this::class.simpleName} getDrivingProfile()")

        AppLogger.logInfo("${this::class.simpleName} getDrivingProfile() - fetching new driving profile")
        // The start must lie strictly before the end. A start date newer than the oldest loaded
        // day but not matched by the cache also ends up here and throws.
        if (startDate - actualEnd >= 0) throw GetDrivingProfileError.StartDateGreaterOrEqualEndDate
        val drivingProfile = fetchDrivingProfileForInterval(startDate, actualEnd, interval)

        profiles = profiles ?: HashMap()
        if (drivingProfile == null) {
            profiles?.set(interval, null)
        } else {
            val oldProfile = profiles?.get(interval)

            // Keeps the old end date, takes the fetched start date, and appends the older days
            // after the existing ones, so the oldest day stays last for lastOrNull above.
            val newProfile = if (oldProfile != null) {
                DrivingProfile(
                    drivingProfile.externalStaffReference,
                    drivingProfile.startDate,
                    oldProfile.endDate,
                    (oldProfile.dailyProfileData + drivingProfile.dailyProfileData).toMutableList()
                )
            } else {
                DrivingProfile(
                    drivingProfile.externalStaffReference,
                    drivingProfile.startDate,
                    drivingProfile.endDate,
                    drivingProfile.dailyProfileData
                )
            }

            profiles?.set(interval, newProfile)
        }
        // Reads back through getCachedProfile: null if no entry is dated exactly on startDate, and
        // canLoadMoreDrivingData is refreshed.
        return getCachedProfile(interval, startDate)
    }

    /**
     * This function retrieves the latest/most recent DailyProfile object that contains scores
     * @return DailyProfile? - The most recent DailyProfile object that contains scores
     */
    override suspend fun getLatestDailyProfile(): DailyProfile? {
        val interval = DrivingProfileIntervalType.Daily
        val profileStartDate = profileConfig.getIntervalStart(interval)
        var dateCursor = System.currentTimeMillis()

        AppLogger.logInfo("${this::class.simpleName} getLatestDailyProfile()")

        // Loads or reuses the daily range from the configured start; the return value is ignored
        // because the loop reads profiles directly.
        getDrivingProfile(interval, profileStartDate)

        val dailyProfiles = this.profiles?.get(DrivingProfileIntervalType.Daily)?.dailyProfileData

        var dateToProcess = formatLocalDate(dateCursor, DateFormats.DAILY_PROFILE.formatString)
        // The stop marker is the day before the interval start, so every day from today down to
        // the start day is checked. For example, with the start two days ago, it checks today,
        // yesterday and the start day.
        val dateToStopAt = Calendar.getInstance().apply {
            timeInMillis = profileStartDate
            timeZone = TimeZone.getTimeZone("GMT")
            add(DateUnit.DAY.toCalendarInt(), -1)
        }.timeInMillis.let {
            formatLocalDate(it, DateFormats.DAILY_PROFILE.formatString)
        }

        while (dateToProcess != dateToStopAt) {
            // Searches from the end of the list, so among entries sharing a date the one nearest
            // the end wins; entries without an overall score are skipped.
            dailyProfiles?.reversed()?.firstOrNull {
                it.date == dateToProcess && findOverallScore(it.grades) != null
            }?.let {
                return it
            }

            dateCursor = Calendar.getInstance().apply {
                timeInMillis = dateCursor
                timeZone = TimeZone.getTimeZone("GMT")
                add(DateUnit.DAY.toCalendarInt(), -1)
            }.timeInMillis
            dateToProcess = formatLocalDate(dateCursor, DateFormats.DAILY_PROFILE.formatString)
        }

        return null
    }

    @Suppress("MagicNumber")
    private fun DateUnit.toCalendarInt(): Int {
        return when (this) {
            DateUnit.YEAR -> Calendar.YEAR
            DateUnit.MONTH -> Calendar.MONTH
            DateUnit.WEEK -> Calendar.WEEK_OF_YEAR
            DateUnit.DAY -> Calendar.DAY_OF_MONTH
            DateUnit.HOUR -> Calendar.HOUR
            DateUnit.MINUTE -> Calendar.MINUTE
            DateUnit.SECOND -> Calendar.SECOND
        }
    }

    override fun getCachedProfile(type: DrivingProfileIntervalType, startDate: Long): DrivingProfile? {
        val profile = this.profiles?.get(type) ?: return null
        val dateString = formatEnglishGmtDate(
            startDate,
            DateFormats.DAILY_PROFILE.formatString
        )
        // A profile counts as cached only if it holds an entry for the start day itself, formatted
        // in GMT with the daily profile format.
        val index = profile.dailyProfileData.indexOfFirst { it.date == dateString }

        if (index == -1) return null

        val intervalUnit = when (type) {
            DrivingProfileIntervalType.Daily -> DateUnit.DAY
            DrivingProfileIntervalType.Weekly -> DateUnit.WEEK
            DrivingProfileIntervalType.Monthly -> DateUnit.MONTH
        }

        // Example: for a Weekly request, date is one week before startDate; if that is on or after
        // the configured weekly start, more data may be loaded.
        val date = DateArithmetic.add(startDate, intervalUnit, -1)
        // Mutates the same profile instance stored in profiles, so the flag is visible to every
        // holder of it.
        profile.canLoadMoreDrivingData = DateArithmetic.isOnOrAfter(date, profileConfig.getIntervalStart(type))

        return profile
    }

    override suspend fun getDrivingProfileFromService(
        fleetProviderId: String,
        startDateString: String,
        endDateString: String,
        intervalType: String
    ): DrivingProfile {
        AppLogger.logInfo("${this::class.simpleName} getDrivingProfileFromService() - fetching driving profile")

        // Builds the endpoint from the four arguments in this order and sends an authenticated
        // GET; the body is deserialized straight into DrivingProfile.
        val httpResponse = PlatformHttpClient.getAuthenticatedClient().get(
            ApiEndpoints.getApi().driverAppFacade.drivingProfile.withParams(
                fleetProviderId,
                startDateString,
                endDateString,
                intervalType
            )
        )

        return httpResponse.body()
    }

    /**
     * getDrivingProfile calls this with the requested start and an end that is either the
     * configured interval end or the day before the oldest loaded entry; a null result is stored
     * as null for that interval.
     */
    abstract suspend fun fetchDrivingProfileForInterval(
        intervalStart: Long,
        intervalEnd: Long,
        intervalType: DrivingProfileIntervalType
    ): DrivingProfile?
}
