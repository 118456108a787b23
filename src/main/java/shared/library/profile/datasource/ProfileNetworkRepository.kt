/*
 * Fetches and updates the driver profile over an authenticated HTTP client: GET reads it, PATCH
 * changes its units and PUT uploads the driver image. Fetched profiles are kept by the base class
 * in lastFetchedProfile, which getCachedProfile and getImageUrl read without a network call.
 * Neither update refreshes that cache, so callers must fetch again to see a change.
 */
package shared.library.profile.datasource

import app.api.ApiEndpoints

import app.profile.dto.toProfile

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.patch
import io.ktor.client.request.put
import io.ktor.client.statement.HttpResponse
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess

import app.profile.dto.ProfileDTO
import app.profile.dto.UpdateProfileImageUiModel as ProfileImage
import app.profile.dto.ProfileUnitsDto as ProfileUnitsDTO

import shared.library.PlatformHttpClient

internal class ProfileNetworkRepository : ProfileRepository() {
    /** The last fetched profile, without fetching. */
    override fun getCachedProfile() = lastFetchedProfile?.toProfile()

    /** Forgets the last fetched profile. */
    override fun clearCache() {
        // Setting null leaves profileFlow as it was, because the observer in the base class only
        // pushes non-null values, so collectors keep seeing the last profile.
        lastFetchedProfile = null
    }

    override suspend fun updateProfile(image: ProfileImage): Boolean {
        // Only the response status is checked; nothing from the body is read or cached.
        val url = ApiEndpoints.getApi().driverAppFacade.driverImage.url
        return PlatformHttpClient.getAuthenticatedClient().put(url) {
            contentType(ContentType.Application.Json)
            // The image is sent as a quoted JSON string
            setBody("\"${image.image}\"")
        }.status.isSuccess()
    }

    /**
     * The value is the fixed image endpoint, not a field of the profile; the cached profile only
     * gates it, so this is null until a fetch has stored a non-null profile.
     */
    override suspend fun getImageUrl(): String? {
        return lastFetchedProfile?.let {
            ApiEndpoints.getApi().driverAppFacade.driverImage.url
        }
    }

    override suspend fun fetchFromService(): ProfileDTO? {
        return getFromService()
    }

    override suspend fun updateProfileUnits(profileUnits: ProfileUnitsDTO): Boolean {
        return updateProfileUnitsFromService(profileUnits)
    }

    suspend fun getFromService(): ProfileDTO? {
        // The response body is deserialized straight into ProfileDTO.
        return PlatformHttpClient.getAuthenticatedClient().get(ApiEndpoints.getApi().driverAppFacade.profile.url).body()
    }

    suspend fun updateProfileUnitsFromService(profileUnits: ProfileUnitsDTO): Boolean {
        // Same endpoint as the GET above, so reading and changing units share one address.
        return PlatformHttpClient.getAuthenticatedClient().patch(ApiEndpoints.getApi().driverAppFacade.profile.url) {
            contentType(ContentType.Application.Json)
            setBody(profileUnits)
        }.body<HttpResponse>().status.isSuccess()
    }
}
