/*
 * Builds the multipart body for attaching photos to an existing defect, as a Ktor form-builder
 * lambda. When invoked, it wraps each photo in a BrideVexPhotoDataModel whose strings come from
 * the photo's list index, then appends one binary part per photo.
 */
package shared.library.brideVex.datasource

import app.bridevex.BrideVexPhotoDataModel
import app.bridevex.PhotoBytes
import io.ktor.client.request.forms.FormBuilder
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.utils.io.core.buildPacket
import io.ktor.utils.io.core.writeFully

/**
 * Multipart body holding one part per photo to attach to an existing defect report.
 */
class AddPhotoToBrideVexFormData(private val photos: List<PhotoBytes>) :
    (FormBuilder) -> Unit {
    override fun invoke(form: FormBuilder) {
        // Part keys follow list order, so three photos give photo_0, photo_1 and photo_2, and an
        // empty list adds no parts.
        photos.forEachIndexed { index, photo ->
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
                // The size given above is this same byte array's length.
                buildPacket { writeFully(defectImage.bytes) }
            }
        }
    }
}
