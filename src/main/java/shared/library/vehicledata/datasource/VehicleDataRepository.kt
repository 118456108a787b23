/*
 * Gets a vehicle's status either from the authenticated HTTP API or from a local JSON file, and
 * can poll for it. Subclasses choose the source by implementing getVehicleStatus, which the
 * polling loop calls once per interval. Each result, null included, goes into
 * lastFetchedVehicleStatus, whose observer pushes it into vehicleStatusFlow.
 * startPollingVehicleStatus suspends for as long as polling runs, and stopPollingVehicleStatus
 * ends it.
 */
package shared.library.vehicledata.datasource

import app.api.ApiEndpoints
import org.koin.core.context.GlobalContext
import timeouts.TimeoutConfig as PollingInterval
import app.logging2.AppLogger
import app.dashboard.LayoutGeometry.readResourceText as readLocalFile
import app.vehicle.VehicleDataSource
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Calendar
import java.util.TimeZone
import kotlin.properties.Delegates
import shared.library.DateFormats
import shared.library.DateUnit
import shared.library.LocalFile
import shared.library.PlatformHttpClient
import shared.library.jsonParser as appJson
import extensions.formatLocalDate
import shared.library.vehicledata.GetVehicleDataError
import shared.library.vehicledata.domain.VehicleStatusDTO
import app.vehicle.VehicleStatusListDto

abstract class VehicleDataRepository : VehicleDataSource, KoinComponent {

    /**
     * A second start call checks this job and returns instead of launching a second loop.
     */
    private var pollingJob: Job? = null

    /**
     * Resolved lazily through getKoin, meaning from GlobalContext, on first use in the polling
     * loop, so Koin must be started by then.
     */
    private val vehicleStatusStore: PollingInterval by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Emits on every assignment, even when the new value is null or equals the old one.
     */
    private var lastFetchedVehicleStatus: VehicleStatusDTO? by Delegates.observable(initialValue = null) {
            _, _, newStatus -> vehicleStatusFlow.tryEmit(newStatus)
    }

    /**
     * With a replay of one and DROP_OLDEST, tryEmit always succeeds by replacing the cached
     * status, and new collectors get the latest value at once.
     */
    val vehicleStatusFlow = MutableSharedFlow<VehicleStatusDTO?>(1, 0, BufferOverflow.DROP_OLDEST)

    suspend fun getVehicleStatusFromAPI(vehicleId: String): VehicleStatusDTO? {
        try {
            val response = PlatformHttpClient.getAuthenticatedClient().request {
                url(ApiEndpoints.getApi().driverAppFacade.equipmentStatus.withParams(vehicleId))
                method = HttpMethod.Get
            }
            // A 202 Accepted response gives null instead of a decoded body.
            if (response.status == HttpStatusCode.Accepted) return null
            return response.body<VehicleStatusDTO>()
        } catch (responseException: ResponseException) {
            // Only 403 and 404 become GetVehicleDataError objects; any other status rethrows the
            // original ResponseException.
            if (responseException.response.status == HttpStatusCode.Forbidden) {
                throw GetVehicleDataError.Forbidden
            }
            if (responseException.response.status == HttpStatusCode.NotFound) {
                throw GetVehicleDataError.NotFound
            }
            throw responseException
        }
    }

    suspend fun getVehicleStatusFromJson(vehicleId: String): VehicleStatusDTO {
        delay(2000)

        val vehicleStatusList = appJson().decodeFromString(
            VehicleStatusListDto.serializer(),
            readLocalFile(LocalFile.VEHICLEDATA.fileName),
        )

        // just update single vehicle lastUpdated value to this moment
        vehicleStatusList.data[1].apply {
            lastUpdated = System.currentTimeMillis().formatLocalDate(DateFormats.ISO.formatString)
        }
        // set another vehicle lastUpdated value to one day before this moment, in GMT
        vehicleStatusList.data[2].apply {
            val dateUnit = DateUnit.DAY
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            // Changing the zone keeps the same instant, but it makes the day subtraction below
            // exactly 24 hours, with no daylight-saving shift.
            calendar.timeZone = TimeZone.getTimeZone("GMT")
            // With dateUnit fixed to DAY this picks DAY_OF_MONTH, and adding -1 rolls month and
            // year back as needed, so March 1 becomes the last day of February.
            val calendarField = when (dateUnit) {
                DateUnit.YEAR -> Calendar.YEAR
                DateUnit.MONTH -> Calendar.MONTH
                DateUnit.WEEK -> Calendar.WEEK_OF_YEAR
                DateUnit.DAY -> Calendar.DAY_OF_MONTH
                DateUnit.HOUR -> Calendar.HOUR
                DateUnit.MINUTE -> Calendar.MINUTE
                DateUnit.SECOND -> Calendar.SECOND
            }
            calendar.add(calendarField, -1)
            lastUpdated = calendar.timeInMillis.formatLocalDate(DateFormats.ISO.formatString)
        }

        // The file needs at least three entries, because indices 1 and 2 are written above; if no
        // equipmentReference matches, the first entry is returned.
        return vehicleStatusList.data.find { it.equipmentReference == vehicleId } ?: vehicleStatusList.data.first()
    }

    suspend fun startPollingVehicleStatus(vehicleId: String) {
        coroutineScope {
            // If an earlier loop is still active, this returns at once; otherwise coroutineScope
            // suspends until the launched loop ends.
            if (pollingJob?.isActive == true) {
                AppLogger.d("${this::class.simpleName} startPollingVehicleStatus; polling already running; return")
                return@coroutineScope
            }
            pollingJob = launch {
                while (isActive) {
                    // If getVehicleStatus throws, the loop ends and the exception is rethrown from
                    // startPollingVehicleStatus.
                    lastFetchedVehicleStatus = getVehicleStatus(vehicleId)
                    delay(vehicleStatusStore.pollInterval)
                }
            }
        }
    }

    /** Stops the polling loop that startPollingVehicleStatus runs, so that call returns. */
    fun stopPollingVehicleStatus() {
        pollingJob?.cancel()
    }

    abstract suspend fun getVehicleStatus(vehicleId: String): VehicleStatusDTO?

    override fun getKoin(): Koin = GlobalContext.get()
}
