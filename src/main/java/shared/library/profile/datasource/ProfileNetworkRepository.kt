package shared.library.profile.datasource

import config.ApiUrlProvider

import endpoint.EndpointAware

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
import profilemodel.ProfileImage
import profilemodel.ProfileUnitsDTO

import scope.defaultScope

import shared.library.httpClient

internal actual class ProfileNetworkRepository : ProfileRepository(), EndpointAware {
    override fun primaryUrl(): Any {
        return ApiUrlProvider.current.primary.endpoint.url
    }

    override fun secondaryUrl(): Any {
        return ApiUrlProvider.current.secondary.endpoint.url
    }

    /**
     * Uses PUT on the driver-image endpoint and returns true for 2xx statuses only.
     */
    override suspend fun updateProfileImage(image: ProfileImage): Boolean {
        val url = ApiUrlProvider.current.profile.driverImage.url
        return httpClient.put(url) {
            contentType(ContentType.Application.Json)
            // The image is sent as a quoted JSON string
            setBody("\"${image.content}\"")
        }.status.isSuccess()
    }

    /**
     * The URL is the fixed driver-image endpoint, not taken from the profile. It is null until a
     * fetch has returned a profile, and again after a fetch returns null.
     */
    override suspend fun getImageUrl(): String? {
        return lastFetchedProfile?.let {
            ApiUrlProvider.current.profile.driverImage.url
        }
    }

    override suspend fun fetchFromService(): ProfileDTO? {
        return getFromService()
    }

    override suspend fun updateProfileUnits(profileUnits: ProfileUnitsDTO): Boolean {
        return updateProfileUnitsFromService(profileUnits)
    }

    override fun scope() = defaultScope()

    suspend fun getFromService(): ProfileDTO? {
        return httpClient.get(ApiUrlProvider.current.profile.details.url).body()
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
