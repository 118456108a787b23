/*
 * Turns bitmaps into files in two ways. One path saves a full-quality JPEG into the public
 * Downloads folder and reports the outcome through callbacks. The other decodes an image from a
 * content URI and hands the bitmap to asCompressedByteArrayForUpload, then returns the
 * CompressedImageResult it passed along. The decode path picks the platform decoder by API level
 * and recycles the bitmap once the compressor returns, so nothing may use that bitmap afterwards.
 */
package com.garvivik.driverapp.android.mobile.utils

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.ui.imagepicker.CompressedImageResult
import app.util3.CacheLimit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ImageHelper {
    suspend fun downloadImageToGallery(
        bitmap: Bitmap,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        val directory = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS
        )
        // A millisecond timestamp gives each save its own file name.
        val fileName = "driverApp_${System.currentTimeMillis()}.jpg"
        val file = File(directory, fileName)
        // The write and both callbacks run on the IO dispatcher, so callbacks that touch views
        // have to switch threads themselves.
        withContext(Dispatchers.IO) {
            try {
                FileOutputStream(file).use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                }
                onSuccess()
            } catch (e: IOException) {
                onFailure()
            }
        }
    }

    suspend fun compressImage(uri: Uri, sizeKB: CacheLimit): CompressedImageResult {
        var bitmap: Bitmap? = null
        val result = CompressedImageResult(null, null)
        // ImageDecoder exists only from API 28, so older devices decode through the deprecated
        // MediaStore call.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            @Suppress("DEPRECATION")
            bitmap = MediaStore.Images.Media.getBitmap(
                DriverApplication.instance.applicationContext.contentResolver, uri
            )
        } else {
            val source = ImageDecoder
                .createSource(
                    DriverApplication.instance.applicationContext.contentResolver,
                    uri
                )
            bitmap = ImageDecoder.decodeBitmap(source)
        }
        // result starts with both fields null and is passed in; the bitmap's hash code is given as
        // this image's name.
        asCompressedByteArrayForUpload(
            bitmap!!,
            DriverApplication.instance.applicationContext,
            bitmap.hashCode().toString(),
            sizeKB,
            result
        )
        // Recycling frees the pixel memory, and it happens only after the compressor has returned.
        bitmap.recycle()
        return result
    }
}
