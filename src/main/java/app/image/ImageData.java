/*
 * Immutable holder for an image given as a URL, a Bitmap and raw bytes, any of which may be null.
 * The constructor's mask can force fields to null, and equality and hashing cover all three
 * fields.
 */
package app.image;

import android.graphics.Bitmap;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ImageData {

    public final String url;

    public final Bitmap bitmap;

    public final byte[] byteArray;

    /**
     * Each set mask bit discards its argument: 1 discards the URL, 2 the bitmap and 4 the bytes.
     * For example, mask 6 keeps only the URL, and mask 0 keeps all three.
     */
    public ImageData(String url, Bitmap bitmap, byte[] byteArray, int mask) {
        url = (mask & 1) != 0 ? null : url;
        bitmap = (mask & 2) != 0 ? null : bitmap;
        byteArray = (mask & 4) != 0 ? null : byteArray;
        this.url = url;
        this.bitmap = bitmap;
        this.byteArray = byteArray;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ImageData)) return false;
        ImageData imageData = (ImageData) obj;
        String url = this.url;
        String otherUrl = imageData.url;

        // The byte arrays are compared with equals, which for arrays matches only the same array
        // object, not equal contents.
        return Intrinsics.areEqual(url, otherUrl)
                && Intrinsics.areEqual(bitmap, imageData.bitmap)
                && Intrinsics.areEqual(byteArray, imageData.byteArray);
    }

    @Override
    public final int hashCode() {
        String str = url;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        hashCode = (hashCode + (bitmap == null ? 0 : bitmap.hashCode())) * 31;

        // The byte array's hash is taken from its contents; with all fields null the result is 0.
        return hashCode + (byteArray != null ? Arrays.hashCode(byteArray) : 0);
    }

    @Override
    public final String toString() {
        return "ImageData(url=" + url + ", bitmap=" + bitmap + ", byteArray=" + Arrays.toString(byteArray) + ")";
    }
}
