package com.garvivik.driverapp.android.mobile.utils

import android.content.Context
import android.graphics.Bitmap
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution
import id.zelory.compressor.constraint.size
import app.util3.CacheLimit
import java.io.File

/**
 * Compresses an image file within the given limit
 *
 * @param context context
 * @param file original file
 * @param limit cache limit meant for constraining image file
 * @return compressed image file
 */
suspend fun compressedImageFile(context: Context, file: File, limit: CacheLimit): File = Compressor
    .compress(context, file) {
        // Scales the image down to fit within the limit's width and height.
        resolution(limit.width, limit.height)
        // Applied first; the size step below may lower quality further if the file is still over
        // maxBytes.
        quality(limit.quality)
        // The output is always JPEG, whatever the input file's format.
        format(Bitmap.CompressFormat.JPEG)
        // make up to 10 attempts compressing file to target size if needed
        size(limit.maxBytes, 10, 10)
    }
