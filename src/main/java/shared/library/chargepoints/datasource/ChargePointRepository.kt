/*
 * Fetches charge-point lists and details from the driver-app facade API, and cancels an earlier
 * still-active request of the same kind before starting a new one. Each public method cancels the
 * previous deferred with a tagged CancellationException, starts a helper scope inside
 * coroutineScope, then awaits whatever deferred the matching field holds. The internal fetch
 * methods build the request path and decode the response body into DTOs.
 */
package shared.library.chargepoints.datasource

import app.api.ApiEndpoints
import charging.ChargePointDataSource
import app.chargepoints.ChargePointDetailsDto
import app.chargepoints.ChargePointDetailsUiModel
import app.chargepoints.ChargePointDto
import app.chargepoints.ChargePointUiModel
import org.koin.core.component.KoinComponent
import app.chargepoints.TruckChargingSpeed
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import dealer.workshop.LocationModel
import app.logging2.AppLogger
import shared.library.LocalFile
import shared.library.PlatformHttpClient
import shared.library.chargepoints.domain.TruckChargingGradeType
import shared.library.utils.CancellationExceptionEnum

abstract class ChargePointRepository : ChargePointDataSource, KoinComponent {

    /**
     * Both files are lateinit, so reading either one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listFile: LocalFile

    lateinit var detailsFile: LocalFile

    /**
     * getChargePointsList reads this field back after ChargePointListScope.start returns, so
     * whatever is stored here is what callers await.
     */
    internal var chargePointListJob: Deferred<List<ChargePointUiModel>?>? = null

    internal var chargePointDetailsJob: Deferred<ChargePointDetailsUiModel?>? = null


    override suspend fun getChargePointsList(
        radiusKm: Double,
        location: LocationModel,
        grades: Set<TruckChargingGradeType>,
        chargingSpeed: TruckChargingSpeed
    ): List<ChargePointUiModel> {
        // Only a job that is still active is cancelled, and its tagged message lets error handling
        // tell a superseded request apart from a real failure.
        chargePointListJob?.takeIf { it.isActive }?.let { ex ->
            ex.cancel(CancellationException(CancellationExceptionEnum.GET_CHARGING_POINTS_LIST.exceptionString, null))
        }

        // coroutineScope returns only after every child started inside it has completed, so a job
        // launched in this scope has already finished when the await below runs. The local name
        // shadows the field.
        val chargePointListJob = coroutineScope {
            ChargePointListScope(this@ChargePointRepository, radiusKm, location, grades, chargingSpeed).start(this)
            this@ChargePointRepository.chargePointListJob
        }

        // If no job was stored, or the job yields null, the caller gets an empty list rather than
        // an error.
        val job = chargePointListJob ?: return emptyList()

        return job.await() ?: emptyList()
    }

    override suspend fun getChargePointDetails(chargePointId: String): ChargePointDetailsUiModel {
        // ChargePointDetailsErrorHandler checks for exactly this message and emits no failure when
        // it sees it.
        chargePointDetailsJob?.takeIf { it.isActive }?.let { ex ->
            ex.cancel(CancellationException(CancellationExceptionEnum.GET_CHARGING_POINT_DETAILS.exceptionString, null))
        }

        val chargePointDetailsJob = coroutineScope {
            ChargePointDetailsScope(this@ChargePointRepository, chargePointId).start(this)
            this@ChargePointRepository.chargePointDetailsJob
        }

        // Unlike the list call, a missing job or a null result throws here instead of returning a
        // default.
        return chargePointDetailsJob?.await() ?: throw NullPointerException("chargingPointDetailsJob is null")
    }

    internal suspend fun getChargePointDetailsFromService(chargePointId: String): ChargePointDetailsDto {
        AppLogger.logInfo("${this@ChargePointRepository::class.simpleName} getChargePointDetailsFromService() - fetching charge-point details")

        val path = ApiEndpoints.getApi().driverAppFacade.chargePointDetails

        val byId = path.withParams(chargePointId)

        return PlatformHttpClient.simpleClient.value.get(byId).body<ChargePointDetailsDto>()
    }

    internal suspend fun getChargePointListFromService(
        radiusKm: Double,
        location: LocationModel,
        grades: Set<TruckChargingGradeType>,
        chargingSpeed: TruckChargingSpeed
    ): List<ChargePointDto> {
        AppLogger.logInfo("${this@ChargePointRepository::class.simpleName} getChargePointListFromService() - fetching charge-points")

        val path = ApiEndpoints.getApi().driverAppFacade.chargePointList

        // One "&TruckChargingGrade=<value>" query parameter per requested grade
        val list2String = grades.map { it.value }.toIntArray()
            .fold("") { query, grade -> query + "&TruckChargingGrade=" + grade }

        // For example, latitude 52.5, longitude 13.4, radius 10.0 and the grades
        // LimitedTruckCharging and TruckCharging give
        // Latitude=52.5&Longitude=13.4&Radius=10.0&TruckChargingGrade=2&TruckChargingGrade=4, then
        // minPower and maxPower. An empty grade set adds nothing between them.
        val byId = path.withParams(
            "Latitude=${location.latitude}&Longitude=${location.longitude}&Radius=${radiusKm}${list2String}&minPower=${chargingSpeed.minPower}&maxPower=${chargingSpeed.maxPower}"
        )

        return PlatformHttpClient.getAuthenticatedClient().get(byId).body<List<ChargePointDto>>()
    }
}
