/*
 * Value holder for one photo: a name, its raw bytes, a key and a length, with equality and hashing
 * based on the byte contents rather than on the array reference.
 */
package app.bridevex;

import kotlin.jvm.internal.Intrinsics;
import unnamed.GeneralUtils;

import java.util.Arrays;

/**
 * Photo payload. The length is stored separately from the byte array, and the constructor passes
 * name, bytes and key through Intrinsics.checkNotNullParameter.
 */
public final class BrideVexPhotoDataModel {
    public final String name;
    public final byte[] bytes;
    public final String key;
    /**
     * Not checked against bytes.length; whatever the caller passes is kept as is.
     */
    public final long length;

    public BrideVexPhotoDataModel(String name, byte[] bytes, String key, long length) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        Intrinsics.checkNotNullParameter(key, "key");
        this.name = name;
        this.bytes = bytes;
        this.key = key;
        this.length = length;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BrideVexPhotoDataModel)) return false;
        BrideVexPhotoDataModel other = (BrideVexPhotoDataModel) obj;
        // Arrays.equals compares contents, so two instances holding separate arrays with the same
        // bytes are equal.
        return Intrinsics.areEqual(this.name, other.name) &&
               Arrays.equals(this.bytes, other.bytes) &&
               Intrinsics.areEqual(this.key, other.key) &&
               this.length == other.length;
    }

    @Override
    public final int hashCode() {
        // Folds the name hash and then the byte-content hash, each step times 31, hands that and
        // the key to GeneralUtils.accumulateHash, and adds the length's hash last.
        return Long.hashCode(this.length) + GeneralUtils.accumulateHash(this.key, (Arrays.hashCode(this.bytes) + (this.name.hashCode() * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "BrideVexPhotoDataModel(name=" + this.name + ", bytes=" + Arrays.toString(this.bytes) + ", key=" + this.key + ", length=" + this.length + ")";
    }
}
