/*
 * Builds the multipart body for sending a new defect report, as a Ktor form-builder lambda. It
 * appends one binary part per photo, keyed by index just as in AddPhotoToBrideVexFormData, then
 * one text part that holds the serialized parameters.
 */
package shared.library.brideVex.datasource

import app.bridevex.BrideVexPhotoDataModel
import app.bridevex.PhotoBytes
import io.ktor.client.request.forms.FormBuilder
import io.ktor.client.request.forms.FormPart
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.utils.io.core.buildPacket
import io.ktor.utils.io.core.writeFully

/**
 * Multipart body for a new defect report: one part per photo plus the serialized defect parameters.
 */
class IxdaViaReportFormData(
    private val params: String,
    private val photos: List<PhotoBytes>?,
) : (FormBuilder) -> Unit {
    override fun invoke(form: FormBuilder) {
        // A null photo list is skipped, as is an empty one, and in both cases the body holds only
        // the parameters part.
        photos?.forEachIndexed { index, photo ->
            val defectImage = BrideVexPhotoDataModel(
                "photo_$index",
                photo.bytes,
                "photo_$index",
                photo.bytes.size.toLong(),
            )

            form.appendInput(
                key = defectImage.key,
                headers = Headers.build {
                    append(HttpHeaders.ContentDisposition, "filename=${defectImage.name}")
                },
                size = defectImage.length,
            ) {
                buildPacket { writeFully(defectImage.bytes) }
            }
        }
        // This part always comes after the photos, under the key defectParams with no headers, so
        // two photos give photo_0, photo_1, defectParams.
        form.append(
            FormPart(
                key = "defectParams",
                value = params,
                headers = Headers.Empty,
            )
        )
    }
}
