/*
 * Implements the repository's abstract operations as HTTP calls through the authenticated client,
 * one call per method against spFeGateway endpoints. New reports and added photos are sent as
 * multipart form data with one indexed "Photos[i]" part per image. Edits send a JSON body with
 * PUT, and reads use GET and unwrap the response DTO's data field. Photo removal uses DELETE and
 * returns the body's isSuccessful flag. getBrideVexPhotoUrlInternal only builds a URL and sends no
 * request.
 */
package shared.library.brideVex.datasource

import app.api.ApiEndpoints
import app.bridevex.IxdaViaReportDTO
import app.bridevex.IxdaViaReportRequestDTO
import app.bridevex.AddPhotosBrideVexDTO
import app.bridevex.BrideVexDTO
import app.bridevex.BrideVexListDTO
import app.bridevex.BrideVexModel
import app.bridevex.EditBrideVexDTO
import app.bridevex.EditBrideVexRequestDTO
import app.bridevex.RemovePhotoBrideVexDTO
import app.bridevex.TotalOdometerDataModelDto
import app.logging2.AppLogger
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.accept
import io.ktor.client.request.delete
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import shared.library.PlatformHttpClient

class BrideVexNetworkRepository : BrideVexRepository() {

    override suspend fun ixdaViaReportInternal(
        param: IxdaViaReportRequestDTO,
        imageList: List<ImageModel>,
    ): IxdaViaReportDTO {
        // The request DTO is turned into a JSON string first, so it can travel as a single form
        // part next to the images rather than as the whole body.
        val json = Json.encodeToString(IxdaViaReportRequestDTO.Companion.serializer() as KSerializer<IxdaViaReportRequestDTO>, param)
        return PlatformHttpClient.getAuthenticatedClient()
            .post(ApiEndpoints.getApi().spFeGateway.defectReports.url) {
                accept(ContentType.Application.Json)
                setBody(
                    MultiPartFormDataContent(
                        formData {
                            // The part named "CreateBrideVexDto" carries that JSON with the JSON
                            // content type header declared at the bottom of this file.
                            append("CreateBrideVexDto", json, newBatchDefReportJsonHeaders)
                            // Each image becomes a part named by its list position, so two images
                            // give "Photos[0]" and "Photos[1]", and an empty list sends only the
                            // JSON part.
                            imageList.forEachIndexed { index, imgModel ->
                                val bytes = imgModel.bytes
                                // If the image's type string cannot be parsed, parse throws and no
                                // request is sent.
                                val contentType = ContentType.parse(imgModel.type)
                                // The file name is built only from the current time in
                                // milliseconds plus ".png", whatever the image type is.
                                val filename = "${System.currentTimeMillis()}.png"
                                append("Photos[$index]", bytes, Headers.build {
                                    // The header is rebuilt from type and subtype only, so
                                    // parameters are dropped: "image/jpeg; q=1" is sent as
                                    // "image/jpeg".
                                    append(HttpHeaders.ContentType, "${contentType.contentType}/${contentType.contentSubtype}")
                                    append(HttpHeaders.ContentDisposition, "filename=\"$filename\"")
                                })
                            }
                        },
                    ),
                )
            }.body()
    }

    /**
     * The report reference fills the path of the add-picture endpoint, and the images are appended
     * to that existing report.
     */
    override suspend fun addPhotoToBrideVexInternal(imageList: List<ImageModel>, brideVexReference: String): AddPhotosBrideVexDTO =
        PlatformHttpClient.getAuthenticatedClient()
            .post(ApiEndpoints.getApi().spFeGateway.defectReportsAddPicture.withParams(brideVexReference)) {
                accept(ContentType.Application.Json)
                setBody(
                    MultiPartFormDataContent(
                        formData {
                            // Same part layout as ixdaViaReportInternal but with no JSON part;
                            // an empty list posts a body with no parts.
                            imageList.forEachIndexed { index, imgModel ->
                                val bytes = imgModel.bytes
                                val contentType = ContentType.parse(imgModel.type)
                                val filename = "${System.currentTimeMillis()}.png"
                                append("Photos[$index]", bytes, Headers.build {
                                    append(HttpHeaders.ContentType, "${contentType.contentType}/${contentType.contentSubtype}")
                                    append(HttpHeaders.ContentDisposition, "filename=\"$filename\"")
                                })
                            }
                        },
                    ),
                )
            }.body()

    /**
     * The request object is passed to setBody as it is, including when it is null, and JSON
     * serialization depends on how the client is configured.
     */
    override suspend fun editBrideVexInternal(param: EditBrideVexRequestDTO?, brideVexReference: String): EditBrideVexDTO =
        PlatformHttpClient.getAuthenticatedClient()
            .put(ApiEndpoints.getApi().spFeGateway.defectReportsDetails.withParams(brideVexReference)) {
                contentType(ContentType.Application.Json)
                setBody(param)
            }.body()

    /**
     * The same URL, built from both references, is the target of the DELETE in
     * removePhotoFromBrideVexInternal.
     */
    override fun getBrideVexPhotoUrlInternal(brideVexReference: String, photoReference: String): String =
        ApiEndpoints.getApi().spFeGateway.defectReportsPicture.withParams(brideVexReference, photoReference)

    override suspend fun getDefectReportsDetailsInternal(brideVexReference: String): BrideVexModel {
        AppLogger.logInfo("${BrideVexNetworkRepository::class.simpleName} - getBrideVexDetails")
        // The body is decoded as BrideVexDTO and only its data field is returned, so this never
        // yields null even though the abstract signature allows it.
        val dto = PlatformHttpClient.getAuthenticatedClient()
            .get(
                ApiEndpoints.getApi().spFeGateway.defectReportsDetails.withParams(brideVexReference),
            ).body<BrideVexDTO>()
        return dto.data
    }
    override suspend fun getDefectReportsInternal(
        equipmentReference: String,
        externalCheckListItemReference: String?,
    ): List<BrideVexModel> {
        AppLogger.logInfo("DefectListNetworkRepository - getDefectReports")
        // A 404 is handled both as a returned response and as a thrown ResponseException, so the
        // result is the same whichever way the client reports it.
        return try {
            val response = PlatformHttpClient.getAuthenticatedClient()
                .get(
                    ApiEndpoints.getApi().spFeGateway.defectReports.url,
                ) {
                    parameter("EquipmentRef", equipmentReference)
                    // The checklist filter is added only when it is given, so null sends
                    // EquipmentRef alone.
                    externalCheckListItemReference?.let { parameter("ExternalCheckListItemReference", it) }
                }
            // A missing list is answered with "not found" and means there are no defect reports
            if (response.status == HttpStatusCode.NotFound) {
                emptyList()
            } else {
                // A body whose data field is null also counts as no reports.
                response.body<BrideVexListDTO>().data ?: emptyList()
            }
        }catch (e: ResponseException){
            if(e.response.status == HttpStatusCode.NotFound){
                emptyList()
            } else{
                // Any other HTTP error goes on to the caller.
                throw e
            }
        }
    }
    /**
     * The base class's getOdometer passes its equipment reference into this parameter, and the
     * result is data.totalOdometer from the equipmentOdometer endpoint.
     */
    override suspend fun getOdometerValueInternal(brideVexReference: String): Int {
        AppLogger.logInfo("${BrideVexNetworkRepository::class.simpleName} - getOdometerValue")
        return PlatformHttpClient.getAuthenticatedClient()
            .get(ApiEndpoints.getApi().spFeGateway.equipmentOdometer.withParams(brideVexReference))
            .body<TotalOdometerDataModelDto>().data.totalOdometer
    }
    /**
     * The result reports the server's isSuccessful flag from the response body and does not come
     * from the HTTP status.
     */
    override suspend fun removePhotoFromBrideVexInternal(brideVexReference: String, photoReference: String): Boolean {
        return PlatformHttpClient.getAuthenticatedClient()
            .delete(
                ApiEndpoints.getApi().spFeGateway.defectReportsPicture.withParams(
                    brideVexReference,
                    photoReference,
                ),
            ).body<RemovePhotoBrideVexDTO>().isSuccessful
    }
}

/** The report part of an add request is JSON text. */
private val newBatchDefReportJsonHeaders = Headers.build {
    append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
}
