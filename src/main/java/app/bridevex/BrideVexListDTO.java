/*
 * Wraps a nullable list of BrideVexModel under the key data. The list serializer lives in a static
 * array that BrideVexListDTOSerializer reads for both decoding and encoding. The mask constructor
 * accepts the list only when its data bit is set, and equality and hashing defer to the list
 * itself.
 */
package app.bridevex;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import java.util.List;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.GeneralUtils;

@Serializable
public final class BrideVexListDTO {

    public static final BrideVexListDTOCompanion Companion = new BrideVexListDTOCompanion();
    /**
     * One list serializer of BrideVexModel elements, shared by the serializer's decode and
     * encode.
     */
    public static final KSerializer[] childSerializers = {new ArrayListSerializer(BrideVexModelSerializer.instance)};
    public final List<BrideVexModel> data;

    // Used by the generated serializer; each bit of i marks a field that was read.
    public BrideVexListDTO(int i, List list) {
        // An explicit null list passes this check, because the bit is set whenever data was read;
        // only a missing key fails.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, BrideVexListDTOSerializer.descriptor);
            throw null;
        }
        this.data = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof BrideVexListDTO) && Intrinsics.areEqual(this.data, ((BrideVexListDTO) obj).data);
    }

    @Override
    public final int hashCode() {
        // A null list hashes to 0, so it never collides with an empty list, whose hash is 1.
        List list = this.data;
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    @Override
    public final String toString() {
        return GeneralUtils.appendListAndChar(new StringBuilder("BrideVexListDTO(data="), this.data, ')');
    }
}
