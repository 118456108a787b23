/*
 * Fetches, cancels, creates and edits departures through authenticated Ktor requests to the
 * departure-scheduling endpoints, decoding each JSON reply into its response DTO. Listing sends
 * the schedule ID to an endpoint parameterised by a date window around the current time. The base
 * class's companion filters that raw list into the next departure or the non-cancelled list. The
 * other three operations put their IDs into the endpoint URL, and create and edit also send a DTO
 * as a JSON body.
 */
package shared.library.departureSchedule.datasource

import app.api.ApiEndpoints
import dates.DateArithmetic
import app.departure.CancelDepartureResponseDto
import app.departure.CreateDepartureDTO
import app.departure.CreateDepartureResponseDTO
import app.departure.EditDepartureDto
import app.departure.EditDepartureResponseDTO
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import app.logging2.AppLogger
import shared.library.DateFormats
import shared.library.DateUnit
import shared.library.PlatformHttpClient
import app.departure.DepartureDTO
import app.coroutines.resume.formatEnglishGmtDate

class DepartureNetworkRepository : DepartureRepository() {

    /**
     * The window is recomputed on every call, so it moves with the clock: seven days before now up
     * to seven days after, both formatted as ISO strings in English GMT.
     */
    override suspend fun getScheduledDeparturesInternal(scheduleID: String): List<DepartureDTO> {

        AppLogger.log("${DepartureNetworkRepository::class.simpleName}Get Scheduled Departures from network")

        // Requested range: one week before until one week after now
        val fromAndToDate: Array<String?> = arrayOf(
            formatEnglishGmtDate(DateArithmetic.add(System.currentTimeMillis(), DateUnit.DAY, -7), DateFormats.ISO.formatString),
            formatEnglishGmtDate(DateArithmetic.add(System.currentTimeMillis(), DateUnit.DAY, +7), DateFormats.ISO.formatString)
        )


        // The spread passes the from date first and the to date second; the body is a one-element
        // JSON array holding the schedule ID.
        return PlatformHttpClient.getAuthenticatedClient().post(ApiEndpoints.getApi().departureScheduling.departureList.withParams(*fromAndToDate)){
            contentType(ContentType.Application.Json)
            setBody(listOf(scheduleID))
        }.body<List<DepartureDTO>>()
    }

    /**
     * Both the ID and the reason travel as URL parameters, so no request body or content type is
     * set.
     */
    override suspend fun cancelDeparture(departureID: String, departureReason: String): CancelDepartureResponseDto =
        PlatformHttpClient.getAuthenticatedClient().put(ApiEndpoints.getApi().departureScheduling.departureCancel.withParams(departureID, departureReason)).body<CancelDepartureResponseDto>()

    override suspend fun createDeparture(bookingId: String, createDepartureDto: CreateDepartureDTO?): CreateDepartureResponseDTO{
        return PlatformHttpClient.getAuthenticatedClient().post(ApiEndpoints.getApi().departureScheduling.departure.withParams(bookingId)) {
            contentType(ContentType.Application.Json)
            setBody(createDepartureDto)

        }.body<CreateDepartureResponseDTO>()
    }

    /**
     * Edit addresses the plural endpoint by schedule ID with PUT, while create uses the singular
     * endpoint by booking ID with POST.
     */
    override suspend fun editDeparture(scheduleID: String, editDepartueDto: EditDepartureDto?): EditDepartureResponseDTO {
        return PlatformHttpClient.getAuthenticatedClient().put(ApiEndpoints.getApi().departureScheduling.departures.withParams(scheduleID)){
            contentType(ContentType.Application.Json)
            setBody(editDepartueDto)
        }.body<EditDepartureResponseDTO>()
    }

}
