package shared.library.profile.datasource

import config.ApiUrlProvider

import delegation.ObservableDelegate

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.patch
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess

import kotlinx.coroutines.flow.MutableStateFlow

import logging.AppLog

import app.profile.dto.toProfile

import app.profile.ProfileDataSource
import app.profile.dto.ProfileModel
import app.profile.dto.ProfileSettings
import app.profile.dto.ProfileDTO
import profilemodel.ProfileUnitsDTO


import shared.library.veldaria.domain.VehicleIdentifierType
import shared.library.httpClient
import shared.library.profile.domain.FuelConsumptionMeasurementType
import shared.library.profile.domain.GasMeasurementType
import shared.library.profile.domain.MeasurementSystemType


/**
 * Subclasses supply fetching, the image URL and the units update; getProfile stores every fetch
 * result in lastFetchedProfile.
 */
internal abstract class ProfileRepository : ProfileDataSource {
    // Holds the last profile received from the service; empty until the first fetch
    var lastFetchedProfile: ProfileDTO? by ObservableDelegate(null, 3, this)

    /**
     * The initial value is a placeholder: empty strings and no entries, with metric,
     * distance-per-fuel, kilogram and no-identifier units.
     */
    private val profileFlow = MutableStateFlow(
        ProfileModel(
            "", "", "", "", "", "", "", "", "", emptyList(),
            ProfileSettings(
                MeasurementSystemType.METRIC,
                FuelConsumptionMeasurementType.DISTANCE_PER_FUEL,
                GasMeasurementType.KG,
                VehicleIdentifierType.NONE
            )
        )
    )

    abstract suspend fun getImageUrl(): String?
    abstract suspend fun fetchFromService(): ProfileDTO?
    abstract suspend fun updateProfileUnits(profileUnits: ProfileUnitsDTO): Boolean

    override suspend fun getProfile(): ProfileModel? {
        AppLog.info("${this::class.simpleName} - getProfile")
        // A fetch that returns null also overwrites the previous value with null.
        lastFetchedProfile = fetchFromService()
        return lastFetchedProfile?.toProfile()
    }

    suspend fun getFromService(): ProfileDTO? {
        return httpClient.get(ApiUrlProvider.current.profile.details.url).body()
    }

    suspend fun getDriverImageUrl(): String? {
        AppLog.info("${this::class.simpleName} - getDriverImageUrl")
        return getImageUrl()
    }

    /**
     * Uses PATCH on the same details URL that getFromService reads with GET.
     */
    suspend fun updateProfileUnitsFromService(profileUnits: ProfileUnitsDTO): Boolean {
        return httpClient.patch(ApiUrlProvider.current.profile.details.url) {
            contentType(ContentType.Application.Json)
            setBody(profileUnits)
        }.body<HttpResponse>().status.isSuccess()
    }
}
