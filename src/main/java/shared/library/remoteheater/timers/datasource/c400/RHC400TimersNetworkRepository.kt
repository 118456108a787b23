/*
 * Reads and updates C400 timers for one uUID through the authenticated platform HTTP client,
 * sending and receiving JSON DTOs. Both calls log a ClientRequestException and rethrow it as an
 * RHTimersError built by getTortaDorHttpRequestError, so callers only see the domain error type.
 * The list call returns null on a non-OK status, while the update call trusts any response it
 * receives.
 */
package shared.library.remoteheater.timers.datasource.c400

import app.api.ApiEndpoints
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import app.logging2.AppLogger
import io.ktor.http.HttpStatusCode
import shared.library.tortador.timers.datasource.c400.RHC400TimersRepository
import tortador.timer.dto.RHTimerDTO
import shared.library.PlatformHttpClient
import shared.library.tortador.RHTimersError
import shared.library.remoteheater.timers.datasource.RHRequestProblemDetails
import tortador.timer.dto.RHTimerProgramDTO
import tortador.timer.dto.RHTimerStatusRequestDTO
import tortador.timer.dto.RHUpdateTimerProgramRequestDTO

class RHC400TimersNetworkRepository: RHC400TimersRepository() {

    override suspend fun getTimerListInternal(uUID: String): List<RHTimerDTO>? {

        try {
            val response = PlatformHttpClient.getAuthenticatedClient().get {
                // The uUID is filled into the C400 list endpoint through withParams.
                url(ApiEndpoints.getApi().tortaDor.tortaDorAllTimersListC400.withParams(uUID))
                contentType(ContentType.Application.Json)
            }

            if (response.status == HttpStatusCode.OK) {
                val timers: RHTimerStatusRequestDTO = response.body()
                // The DTO's timers field is cast to a nullable list, so a missing field comes back
                // as null.
                return timers.timers as List<RHTimerDTO>?
            }
        } catch (ex: ClientRequestException) {
            AppLogger.error("Error getting timer list", ex)

            // The original HTTP exception is not rethrown, only the mapped error.
            throw getTortaDorHttpRequestError(ex)
        }

        // This is reached only when the status is not OK and no ClientRequestException was
        // thrown. Callers get null rather than an empty list.
        return null
    }

    override suspend fun updateTimerInternal(uUID: String, timerMap: RHUpdateTimerProgramRequestDTO): RHTimerProgramDTO {

        try {

            AppLogger.info("${RHC400TimersNetworkRepository::class.simpleName} - updateTimerProgramC400")
            val updateSettingsResponse = PlatformHttpClient.getAuthenticatedClient().put {
                url(ApiEndpoints.getApi().tortaDor.tortaDorUpdatingTimerC400.withParams(uUID))
                contentType(ContentType.Application.Json)
                setBody(timerMap)
            }

            // Unlike the list call, the status is not checked here and the body is always
            // deserialized as RHTimerProgramDTO.
            return updateSettingsResponse.body()

        } catch (ex: ClientRequestException) {
            AppLogger.error("Error updating timer settings", ex)

            throw getTortaDorHttpRequestError(ex)
        }
    }

    /**
     * Suspends because reading the error response body is a suspending call.
     */
    suspend fun getTortaDorHttpRequestError(ex: ClientRequestException): RHTimersError {

        // Only a 400 response has its body read as problem details. Any other client-error
        // status maps straight to UnknownError.
        if (ex.response.status == HttpStatusCode.BadRequest) {
            val response = ex.response.body<RHRequestProblemDetails>()

            // Maps the problem codes reported by the API to a timer error
            response.errors.forEach { it ->

                when (it.code) {
                    "001-01-01-01" -> {
                        return RHTimersError.NoAccess
                    }

                }
            }

        }
        return RHTimersError.UnknownError
    }
}
