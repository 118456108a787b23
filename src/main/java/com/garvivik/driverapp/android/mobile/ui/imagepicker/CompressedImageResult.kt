/*
 * Holds one compressed image as both its encoded bytes and a Bitmap, and lets it pass through a
 * Parcel. The array is compared and hashed by content, while the bitmap uses its own equals and
 * hashCode. writeToParcel and CREATOR must keep the same order: bytes first, then bitmap.
 */
package com.garvivik.driverapp.android.mobile.ui.imagepicker

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

class CompressedImageResult (var bytes:ByteArray?, var bitmap:Bitmap?): Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CompressedImageResult

        // Two null arrays count as equal, but a null array never equals a non-null one.
        if (bytes != null) {
            if (other.bytes == null) return false
            if (!bytes.contentEquals(other.bytes)) return false
        } else if (other.bytes != null) return false
        if (bitmap != other.bitmap) return false

        return true
    }

    override fun hashCode(): Int {
        // A null part hashes as 0, so two results that are equal under equals also hash alike.
        var result = bytes?.contentHashCode() ?: 0
        result = 31 * result + (bitmap?.hashCode() ?: 0)
        return result
    }

    /**
     * False when either part is null, for example after the bitmap failed to decode.
     */
    val isComplete: Boolean
        get() = bytes != null && bitmap != null

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "CompressedImageResult(bytes=" + bytes.contentToString() + ", bitmap=" + bitmap + ")"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null array is written as a length of -1, which createByteArray reads back as null.
        out.writeByteArray(bytes)
        out.writeParcelable(bitmap, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CompressedImageResult> {
            // Read back in writeToParcel's order: the bytes, then the bitmap.
            override fun createFromParcel(parcel: Parcel) =
                CompressedImageResult(parcel.createByteArray(), parcel.readParcelable(Bitmap::class.java.classLoader))

            override fun newArray(size: Int) = arrayOfNulls<CompressedImageResult>(size)
        }
    }
}
