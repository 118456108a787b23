/*
 * Fetches and updates a logger's remote timer programs over an authenticated HTTP client, and
 * keeps a per-logger list of pending request ids in a Realm store. updateTimerInternal sends a
 * program change, then adds the request id from the response to the stored list.
 * getLatestTrackedRequestIds reads that list back, removeTrackedRequestId drops one id, and
 * clearTrackedRequestIdsForEquipment empties it. Each write reads the record keyed by logger id,
 * builds a new one and saves it in full, so two overlapping calls for the same logger can
 * overwrite each other's ids. Client request errors are turned into RHTimersError values.
 */
package shared.library.remoteheater.timers.datasource.nonC400

import app.api.ApiEndpoints
import shared.library.tortador.timers.datasource.nonC400.RHTimersRequestRealmDbOperations
import shared.library.tortador.timers.datasource.nonC400.RHTimersRepository
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.realm.kotlin.ext.toRealmList
import kotlinx.coroutines.runBlocking
import app.logging2.AppLogger
import shared.library.PlatformHttpClient
import shared.library.tortador.RHTimersError
import shared.library.remoteheater.timers.datasource.RHRequestProblemDetails
import shared.library.tortador.timers.domain.RHTimerRequestDao
import tortador.timer.dto.RHTimerDTO
import tortador.timer.dto.RHTimerProgramDTO
import tortador.timer.dto.RHTimerStatusRequestDTO
import tortador.timer.dto.RHUpdateTimerProgramRequestDTO

internal class RHTimersNetworkRepository : RHTimersRepository() {

    private val realmOperations = RHTimersRequestRealmDbOperations()

    /**
     * Writes a record with an empty id list instead of deleting the record. runBlocking holds the
     * calling thread until the save completes.
     */
    override fun clearTrackedRequestIdsForEquipment(loggerId: String) {
        runBlocking {
            val clearedRequest = RHTimerRequestDao()
            clearedRequest.externalReference = loggerId
            clearedRequest.requestIds = emptyList<String>().toRealmList()
            realmOperations.saveOrUpdateTimerRequest(clearedRequest)
        }
    }

    override suspend fun getInProgressTimersInternal(loggerId: String): List<RHTimerProgramDTO> {
        return try {
            AppLogger.log("${RHTimersNetworkRepository::class.simpleName} - getting in progress timers")
            val client: HttpClient = PlatformHttpClient.getAuthenticatedClient()
            // Only a ClientRequestException is translated here. Any other failure, such as a
            // response body that can't be decoded, propagates unchanged.
            val response = client.get(ApiEndpoints.getApi().tortaDor.tortaDorInProgressTimerRequests.withParams(loggerId, "10")) {
                contentType(ContentType.Application.Json)
            }.body<List<RHTimerProgramDTO>>()
            response
        } catch (e: ClientRequestException) {
            throw e.getTortaDorHttpRequestError()
        }
    }

    override suspend fun getLatestTrackedRequestIds(loggerId: String): List<String> {
        val trackedIds = mutableListOf<String>()
        // Returns an empty list when the logger has no record or its requestIds is null. Copying
        // the ids into a new list keeps callers from changing the stored Realm list.
        val existingRequest = realmOperations.getTimerRequest(loggerId)
        if (existingRequest != null) {
            existingRequest.requestIds?.let { trackedIds.addAll(it) }
        }
        AppLogger.log("${this::class.simpleName} fetched stored timer request ids $trackedIds")
        return trackedIds
    }

    override suspend fun getTimerListInternal(loggerId: String): List<RHTimerDTO>? {
        return try {
            AppLogger.log("${RHTimersNetworkRepository::class.simpleName} - Getting all timers")
            val client: HttpClient = PlatformHttpClient.getAuthenticatedClient()
            val timerResponse: HttpResponse = client.get(ApiEndpoints.getApi().tortaDor.tortaDorAllTimersList.withParams(loggerId)) {
                contentType(ContentType.Application.Json)
            }
            // Any status other than 200 that doesn't raise an exception gives null rather than an
            // error.
            if (timerResponse.status == HttpStatusCode.OK) {
                val timerList: RHTimerStatusRequestDTO = timerResponse.body<RHTimerStatusRequestDTO>()
                timerList.timers as List<RHTimerDTO>?
            } else {
                null
            }
        } catch (e: ClientRequestException) {
            throw e.getTortaDorHttpRequestError()
        }
    }

    override suspend fun removeTrackedRequestId(loggerId: String, requestId: String) {
        val trackedIds = mutableListOf<String>()
        val existingRequest = realmOperations.getTimerRequest(loggerId)
        if (existingRequest != null) {
            existingRequest.requestIds?.let { trackedIds.addAll(it) }
        }
        // Removes only the first matching id. If the id isn't tracked, the list is still saved
        // unchanged, which creates an empty record when none existed.
        if (trackedIds.remove(requestId)) {
            AppLogger.log("${this::class.simpleName} removed timer request id $requestId from realm")
        }
        runBlocking {
            val updatedRequest = RHTimerRequestDao()
            updatedRequest.externalReference = loggerId
            updatedRequest.requestIds = trackedIds.toRealmList()
            realmOperations.saveOrUpdateTimerRequest(updatedRequest)
        }
        // The local store is updated before the base class runs its own removal.
        super.removeTrackedRequestId(loggerId, requestId)
    }

    override suspend fun updateTimerInternal(
        loggerId: String,
        requestDto: RHUpdateTimerProgramRequestDTO
    ): RHTimerProgramDTO {
        return try {
            AppLogger.log("${RHTimersNetworkRepository::class.simpleName} - updateTimerProgram")
            val client: HttpClient = PlatformHttpClient.getAuthenticatedClient()
            val response: RHTimerProgramDTO = client.put(ApiEndpoints.getApi().tortaDor.tortaDorUpdatingTimer.withParams(loggerId, "true")) {
                contentType(ContentType.Application.Json)
                setBody(requestDto)
            }.body<RHTimerProgramDTO>()
            // The new id is placed ahead of the existing ones. For example, stored [a, b] and
            // response id c are saved as [c, a, b]. A null requestId is stored as an empty string.
            val requestIds = mutableListOf(response.requestId ?: "")
            val existingRequest = realmOperations.getTimerRequest(loggerId)
            if (existingRequest != null) {
                existingRequest.requestIds?.let { requestIds.addAll(it) }
            }
            val newTimerRequest = RHTimerRequestDao()
            newTimerRequest.externalReference = loggerId
            newTimerRequest.requestIds = requestIds.toRealmList()
            realmOperations.saveOrUpdateTimerRequest(newTimerRequest)
            AppLogger.log("${this::class.simpleName} saved timer request ids $requestIds in realm")
            response
        } catch (e: ClientRequestException) {
            // A failed PUT skips the Realm write, so no id is recorded for a rejected update.
            throw e.getTortaDorHttpRequestError()
        }
    }


    /**
     * Maps a 400 response whose problem details include the code checked below to NoAccess. Any
     * other status, or a 400 without that code, becomes UnknownError. Reading the error body
     * suspends, which is why this extension is a suspend function.
     */
    private suspend fun ClientRequestException.getTortaDorHttpRequestError(): RHTimersError {
        if (this.response.status == HttpStatusCode.BadRequest) {
            val problemDetails: RHRequestProblemDetails = this.response.body<RHRequestProblemDetails>()
            for (problem in problemDetails.errors) {
                if (problem.code == "001-01-01-01") {
                    return RHTimersError.NoAccess
                }
            }
            return RHTimersError.UnknownError
        } else {
            return RHTimersError.UnknownError
        }
    }
}
