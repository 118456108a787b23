/*
 * Connects the start/stop heater settings screen logic to the remote API and to locally saved
 * settings. The two network calls use the authenticated Ktor client and go through heaterCall,
 * which turns client errors into RHStartStopError values. Published settings are written to Realm
 * through TortaDorRealmDbOperations, and fetchMonitoredSettings reads them back. publishSettings
 * does not wait for the write to finish, so a fetchMonitoredSettings call made right after it can
 * still return the earlier value.
 */
package shared.library.tortador.startstop.datasource

import app.api.ApiEndpoints
import app.tortador.RHSettingsResponseDTO
import app.tortador.RhSettingsRequestDto
import featureconfig.data.RHStartStopSettingsRequest
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import shared.library.PlatformHttpClient
import shared.library.remoteheater.timers.datasource.RHRequestProblemDetails
import shared.library.tortador.RHStartStopError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import shared.library.tortador.TortaDorRealmDbOperations

internal class RHStartStopNetworkRepository : RHStartStopRepository(), KoinComponent {

  /**
   * Koin resolves the dependency on the first access to value, so it must be registered before any
   * publish or fetch call.
   */
  private val tortaDorLazy: Lazy<TortaDorRealmDbOperations> = inject()

  private suspend fun saveLastFetchedSettingsRequest(settingsRequest: RHStartStopSettingsRequest?) {
    withContext(Dispatchers.Default) {
      tortaDorLazy.value.saveLastFetchedHeaterSettingsRequest(settingsRequest = settingsRequest)
    }
  }

  /** Sends the new settings of the truck [requestId] names; the answer is the new request. */
  override suspend fun requestSettingsUpdate(requestId: String, settingsRequest: RhSettingsRequestDto): RHSettingsResponseDTO =
    heaterCall {
      // The request body is the DTO, sent as JSON, and the reply is decoded into one
      // RHSettingsResponseDTO.
      PlatformHttpClient.getAuthenticatedClient().put(ApiEndpoints.getApi().tortaDor.tortaDorSettingsNoCount.withParams(requestId)) {
        contentType(ContentType.Application.Json)
        setBody(settingsRequest)
      }.body<RHSettingsResponseDTO>()
    }

  /** The latest settings request of the truck (or request) [requestId] names. */
  override suspend fun fetchHeaterSettings(requestId: String): List<RHSettingsResponseDTO> =
    heaterCall {
      // The path is built from requestId and the fixed value "1", and the reply is decoded as a
      // list.
      PlatformHttpClient.getAuthenticatedClient().get(ApiEndpoints.getApi().tortaDor.tortaDorSettings.withParams(requestId, "1")) {
        contentType(ContentType.Application.Json)
      }.body<List<RHSettingsResponseDTO>>()
    }

  /** The settings request saved when it was last published. */
  override suspend fun fetchMonitoredSettings(): RHStartStopSettingsRequest? =
    withContext(Dispatchers.Default) { tortaDorLazy.value.getLastFetchedHeaterSettingsRequest() }

  override fun publishSettings(settings: RHStartStopSettingsRequest?) {
    // The write runs in a new scope that nobody holds or cancels, so the caller returns at once
    // and a failed save is never reported back to it.
    CoroutineScope(Dispatchers.Default).launch { saveLastFetchedSettingsRequest(settings) }
  }

  /** A 400 answer naming the no-access problem becomes NoAccess; other client errors UnknownError. */
  private suspend fun <T> heaterCall(call: suspend () -> T): T = try {
    call()
  } catch (e: ClientRequestException) {
    // The error body is read as problem details; if it cannot be parsed, that parsing error
    // propagates instead of an RHStartStopError.
    val noAccess = e.response.status == HttpStatusCode.BadRequest &&
      e.response.body<RHRequestProblemDetails>().errors.any { it.code == "001-01-01-01" }
    // For example, a 403 response, or a 400 whose errors list lacks that code, ends as
    // UnknownError.
    throw if (noAccess) RHStartStopError.NoAccess else RHStartStopError.UnknownError
  }
}
