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
import rg.v_2
import shared.library.PlatformHttpClient
import shared.library.remoteheater.RHTimersError
import shared.library.remoteheater.timers.datasource.RHRequestProblemDetails
import shared.library.remoteheater.timers.domain.dto.RHTimerProgramDTO
import shared.library.remoteheater.timers.domain.dto.RHTimerStatusRequestDTO
import tortador.timer.dto.RHUpdateTimerProgramRequestDTO

class RHC400TimersNetworkRepository: RHC400TimersRepository() {

    override suspend fun getTimerListInternal(uUID: String): List<RHTimerProgramDTO>? {

        try {
            val response = PlatformHttpClient.getAuthenticatedClient().get {
                url(ApiEndpoints.api.tortaDor.timerList.url(uUID))
                contentType(ContentType.Application.Json)
            }

            if (response.status == v_2.C) {
                val timers: RHTimerStatusRequestDTO = response.body()
                return timers.timerList
            }
        } catch (ex: ClientRequestException) {
            AppLogger.error("Error getting timer list", ex)

            // Only ClientRequestException is translated into an RHTimersError. Other exceptions
            // propagate unchanged.
            throw getTortaDorHttpRequestError(ex)
        }

        // This is reached only when the status is not v_2.C and no ClientRequestException was
        // thrown. Callers get null rather than an empty list.
        return null
    }

    override suspend fun updateTimerInternal(uUID: String, timerMap: RHUpdateTimerProgramRequestDTO?): RHTimerProgramDTO {

        try {

            AppLogger.info("${RHC400TimersNetworkRepository::class.simpleName} - updateTimerProgramC400")
            val updateSettingsResponse = PlatformHttpClient.getAuthenticatedClient().put {
                url(ApiEndpoints.api.tortaDor.timerProgram.url(uUID))
                contentType(ContentType.Application.Json)
                setBody(timerMap)
            }

            // The status is not checked here, unlike the list call. The body is decoded as
            // RHTimerProgramDTO directly.
            return updateSettingsResponse.body()

        } catch (ex: ClientRequestException) {
            AppLogger.error("Error updating timer settings", ex)

            throw getTortaDorHttpRequestError(ex)
        }
    }

    suspend fun getTortaDorHttpRequestError(ex: ClientRequestException): RHTimersError {

        // Only a v_2.L response has its body read as problem details. Any other client-error
        // status maps straight to UnknownError.
        if (ex.response.status == v_2.L) {
            val response = ex.response.body<RHRequestProblemDetails>()

            // Maps the problem codes reported by the API to a timer error
            response.errors.forEach { it ->

                when (it.code) {
                    "001-01-01-01" -> {
                        // The first listed error with a recognised code decides the result.
                        // Unrecognised codes and an empty error list fall through to UnknownError.
                        return RHTimersError.NoAccess
                    }

                }
            }

        }
        return RHTimersError.UnknownError
    }
}
