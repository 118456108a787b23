/*
 * Keeps the shared profile state for repositories: a cache of the last fetched DTO and a StateFlow
 * of the mapped model that follows it. Subclasses supply the service calls, and getProfile runs
 * the fetch, stores the result and thereby updates the flow.
 */
package shared.library.profile.datasource

import kotlin.properties.Delegates

import kotlinx.coroutines.flow.MutableStateFlow

import app.logging2.AppLogger

import app.profile.dto.toProfile

import app.profile.ProfileDataSource
import app.profile.dto.ProfileModel
import app.profile.dto.ProfileSettings
import app.profile.dto.ProfileDTO
import app.profile.dto.ProfileUnitsDto


import shared.library.veldaria.domain.VehicleIdentifierType
import shared.library.profile.domain.FuelConsumptionMeasurementType
import shared.library.profile.domain.GasMeasurementType
import shared.library.profile.domain.MeasurementSystemType


internal abstract class ProfileRepository : ProfileDataSource {
    // Holds the last profile received from the service; empty until the first fetch
    var lastFetchedProfile: ProfileDTO? by Delegates.observable(null) { _, _, fetched ->
        fetched?.let { profileFlow.value = it.toProfile() }
    }

    /**
     * Starts as a placeholder with empty strings, an empty list and metric, distance-per-fuel,
     * kilogram and no-identifier settings. Collectors see it until lastFetchedProfile first gets a
     * non-null value.
     */
    val profileFlow = MutableStateFlow(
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
    abstract suspend fun updateProfileUnits(profileUnits: ProfileUnitsDto): Boolean

    override suspend fun getProfile(): ProfileModel? {
        AppLogger.logInfo("${this::class.simpleName} - getProfile")
        // A null result clears the cache and null is returned, but profileFlow keeps its earlier
        // value. A non-null result is mapped twice, once by the observer for the flow and once
        // below.
        lastFetchedProfile = fetchFromService()
        return lastFetchedProfile?.toProfile()
    }

    suspend fun getDriverImageUrl(): String? {
        AppLogger.logInfo("${this::class.simpleName} - getDriverImageUrl")
        // In the network subclass this returns null until a profile has been fetched.
        return getImageUrl()
    }
}
