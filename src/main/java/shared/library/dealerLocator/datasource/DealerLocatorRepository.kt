/*
 * Supplies workshop lists and country choices to the dealer locator through a base class that
 * concrete repositories extend. Workshop requests go through getWorkshopListSingleJob, which
 * cancels a still-running earlier request before starting a new one and awaits the shared deferred
 * field. Country filtering fills the cached countries list from getCountryList on first use, under
 * a mutex. The raw workshop data comes from getWorkshopListFromService as a query-string request
 * on an authenticated HTTP client.
 */
package shared.library.dealerLocator.datasource

import app.api.ApiEndpoints
import org.koin.core.component.KoinComponent
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.coroutineScope
import app.logging2.AppLogger
import app.dealers.DealerPagingSource as DealerLocatorRepositoryImpl
import app.dealers.DealerRepository
import shared.library.LocalFile
import shared.library.PlatformHttpClient
import shared.library.utils.CancellationExceptionEnum
import dealer.workshop.CountryUiModel
import dealer.workshop.FindWorkshopsFilterModel
import dealer.workshop.LocationModel
import dealer.workshop.WorkshopDTO
import dealer.workshop.WorkshopListUiModel

abstract class DealerLocatorRepository : DealerRepository, KoinComponent {
    private val localFile: LocalFile = LocalFile.WORKSHOPLIST

    /**
     * Holds the most recent workshop-list request so a newer call can cancel it; read back after
     * launchWorkshopListJob returns.
     */
    internal var dealerLocatorDeferred: Deferred<WorkshopListUiModel?>? = null
    override suspend fun getWorkshopListSingleJob(
        filter: FindWorkshopsFilterModel,
        location: LocationModel?
    ): WorkshopListUiModel {
        // Only an active job is cancelled, with the GET_WORKSHOPS_LIST message so the cancellation
        // can be told apart.
        if (dealerLocatorDeferred?.isActive == true) {
            dealerLocatorDeferred?.cancel(
                CancellationException(
                    CancellationExceptionEnum.GET_WORKSHOPS_LIST.exceptionString,
                    null
                )
            )
        }
        // coroutineScope returns only after child coroutines launched in it finish; the local val
        // shadows the field.
        val dealerLocatorDeferred = coroutineScope {
            launchWorkshopListJob(this, filter, location)
            this@DealerLocatorRepository.dealerLocatorDeferred
        }
        // Either a missing deferred or a null result ends in a NullPointerException rather than an
        // empty list.
        return (dealerLocatorDeferred ?: throw NullPointerException("dealerLocatorDeferred is null")).await()
            ?: throw NullPointerException("dealerLocatorDeferred is null")
    }

    private val mutex = Mutex()
    private var countries: List<CountryUiModel>? = null
    override suspend fun filterBy(filter: String): ArrayList<CountryUiModel> {
        // Locking keeps concurrent callers from filling or reading the countries cache at the same
        // time.
        mutex.lock()
        try {
            AppLogger.logInfo("${this::class.simpleName} - filterBy(\"${filter}\")")
            if (countries == null) getCountryList()
            val filteredCountries: ArrayList<CountryUiModel> = arrayListOf()

            // Matching is whole-string and case-insensitive on name or code, so "se" matches code
            // "SE" but "S" matches nothing.
            countries!!.forEach { c: CountryUiModel ->
                if (c.getCountryName().equals(filter, true) || c.countryCode.equals(
                        filter,
                        true
                    )
                ) {
                    filteredCountries.add(c)
                }
            }
            return filteredCountries
        } finally {
            mutex.unlock()
        }

    }

    override suspend fun getCountryList(): List<CountryUiModel> {
        // Variant 0 offers a fixed set of countries, any other variant all ISO countries
        val list = when ((this as DealerLocatorRepositoryImpl).pageSize) {
            0 -> arrayOf("BR", "DK", "RO", "SE")
            else -> Locale.getISOCountries()
        }.map { code ->
            CountryUiModel(code)
        }.sortedWith(compareBy { it.getCountryName() }).also { countries = it }

        return list
    }

    suspend fun getWorkshopListFromService(
        filter: FindWorkshopsFilterModel,
        geoLocation: LocationModel?
    ): List<WorkshopDTO> {
        AppLogger.logInfo("${this::class.simpleName} getWorkshopListFromService() - fetching dealer service")
        val countryCode: String = filter.countryUiModel?.countryCode?.let {
            "countryCode=$it"
        } ?: ""
        // With radius 5 and a location, options gain "&radius=5000.0"; without a country code the
        // string begins with "&".
        val options: String = if (geoLocation != null && filter.radius != null) {
            val radius = filter.radius.toDouble() * 1000
            countryCode + "&longitude=" + geoLocation.longitude + "&latitude=" + geoLocation.latitude + "&radius=" + radius
        } else {
            countryCode
        }
        return PlatformHttpClient.getAuthenticatedClient().get(ApiEndpoints.getApi().driverAppFacade.dealerService.withParams(options)) {
            // Each request gets a fresh random correlation ID.
            header("X-Correlation-Id", UUID.randomUUID().toString())
        }.body()
    }
}
