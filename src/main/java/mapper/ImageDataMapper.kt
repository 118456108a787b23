package mapper

import app.image.ImageData
import com.garvivik.driverapp.android.mobile.ui.imagepicker.CompressedImageResult

/** A picked photo as a defect-report image: its bitmap to show and its bytes to send; no URL yet. */
fun CompressedImageResult.toImageData(): ImageData = ImageData(null, bitmap, bytes, 1)

object ImageDataMapper {
    @JvmStatic
    fun toImageData(image: CompressedImageResult): ImageData = image.toImageData()
}
