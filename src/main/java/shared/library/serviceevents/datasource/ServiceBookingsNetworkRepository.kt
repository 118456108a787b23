/*
 * Reads and writes service bookings over HTTP as the ServiceBookingsRepository. Each method gets
 * an authenticated client from PlatformHttpClient and resolves its URL from ApiEndpoints at call
 * time, so no state is kept between calls. The MelraDex and details lookups return null on HTTP
 * 204 No Content, while acceptBooking returns nothing on success and lets every failure propagate.
 */
package shared.library.serviceevents.datasource

import app.booking.ServiceBookingsRepository
import app.api.ApiEndpoints
import app.logging2.AppLogger
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import io.ktor.http.HttpStatusCode.Companion.NoContent
import io.ktor.http.contentType
import servicebooking.RequestServiceBookingDto
import servicebooking.RequestServiceBookingResponseDTO
import servicebooking.ServiceBookingDetailsDTO
import servicebooking.ServiceBookingDetailsDataDTO
import servicebooking.ServiceBookingListDTO
import servicebooking.ServiceBookingDashboardDTO
import melradex.MelraDexDTO
import shared.library.PlatformHttpClient

class ServiceBookingsNetworkRepository(

) : ServiceBookingsRepository {

    override suspend fun getServiceBookings(
        externalEquipmentReference: String,
        includePreliminary: Boolean
    ): List<ServiceBookingDashboardDTO>? {
        AppLogger.logInfo("ServiceBookingsNetworkRepository - loadServiceBookings")

        val response = PlatformHttpClient.getAuthenticatedClient().get {
            url(ApiEndpoints.getApi().spFeGateway.serviceBookings.url)
            parameter("externalEquipmentReference", externalEquipmentReference)
            parameter("includePreliminaryBookings", includePreliminary)
        }

        val body =  response.body<ServiceBookingListDTO>()

        // Keeps only ServiceBookingDashboardDTO elements, so nulls are dropped; null data gives
        // null, and a list with no match gives an empty list.
        return body.data?.filterIsInstance<ServiceBookingDashboardDTO>()

    }

    override suspend fun getMelraDex(
        externalReference: String
    ): MelraDexDTO? {
        // The reply is kept as a raw HttpResponse so its status can be checked before the body is
        // decoded.
        val response = PlatformHttpClient.getAuthenticatedClient().get(ApiEndpoints.getApi().spFeGateway.melraDex.withParams(externalReference)).body<HttpResponse>()

        // A 204 reply carries no body to decode into MelraDexDTO, so null stands for no data.
        if (response.status == NoContent) return null

        return response.body()
    }

    override suspend fun getServiceBookingDetails(
        externalReference: String
    ): ServiceBookingDetailsDTO? {
        AppLogger.logInfo("ServiceBookingsNetworkRepository - getServiceBookingDetails")

		try {
			val response = PlatformHttpClient.getAuthenticatedClient().get {
				url(ApiEndpoints.getApi().spFeGateway.serviceBookingDetails.withParams(externalReference))
			}.body<HttpResponse>()

            // Checked here and again in the catch, so a 204 gives null whether the client returns
            // it or throws for it.
            if (response.status == NoContent) return null

            return response.body<ServiceBookingDetailsDataDTO>().data

        } catch (exception: ResponseException) {
            if (exception.response.status == NoContent) return null
            throw exception
        }
    }

    override suspend fun requestBooking(
        requestServiceBookingDto: RequestServiceBookingDto
    ): RequestServiceBookingResponseDTO? {
        val response = PlatformHttpClient.getAuthenticatedClient().put {
            url(ApiEndpoints.getApi().spFeGateway.serviceBookings.url)
            // Marks the body as JSON so the DTO is serialized through the client's content
            // negotiation.
            contentType(io.ktor.http.ContentType.Application.Json)
            setBody(requestServiceBookingDto)
        }

        return response.body()
    }

    override suspend fun acceptBooking(
        externalReference: String
    ) {
        try {
            // The reply is not read, and reaching the end without an exception counts as success.
            PlatformHttpClient.getAuthenticatedClient().put(ApiEndpoints.getApi().spFeGateway.serviceBookingAcceptProposal.url) {
                parameter("externalReference", externalReference)
            }
        } catch (exception: Exception) {
            // Non-HTTP failures, such as I/O errors or coroutine cancellation, pass through
            // unchanged.
            if (exception !is ResponseException) throw exception

            // For these statuses the error is rethrown with the status description as its text
            val response = exception.response
            val status = response.status
            if (status == HttpStatusCode.BadRequest) throw ResponseException(response, HttpStatusCode.BadRequest.description)
            if (status == HttpStatusCode.NotFound) throw ResponseException(response, HttpStatusCode.NotFound.description)
            if (status == NoContent) throw ResponseException(response, NoContent.description)
            // Any other status, such as 500, propagates as the original exception with its own
            // message.
            throw exception
        }
    }
}
