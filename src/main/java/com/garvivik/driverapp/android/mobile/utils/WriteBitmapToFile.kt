/*
 * Writes a bitmap to a file as JPEG at quality 100, calling onSuccess after flushing. If any
 * exception is thrown, it prints the stack trace and then calls onFailure.
 */
package com.garvivik.driverapp.android.mobile.utils

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

internal fun writeBitmapToFile(file: File, bitmap: Bitmap, onSuccess: () -> Unit, onFailure: () -> Unit) {
    try {
        FileOutputStream(file).use { stream -> stream.run {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, this)
            flush()
            close()
            onSuccess()
        } }

    } catch (e: Exception) {
        e.printStackTrace()
        onFailure()
    }
}
