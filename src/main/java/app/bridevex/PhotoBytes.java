/*
 * Wraps a non-null byte array, kept by reference with no copy.
 */
package app.bridevex;

import kotlin.jvm.internal.Intrinsics;
public final class PhotoBytes {
    public final byte[] bytes;

    public PhotoBytes(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        this.bytes = bytes;
    }
}
