/*
 * Holds the result of adding photos: a list named data and a success flag, with equality, hashing
 * and a text form built from both fields. The one-argument constructor builds a result in code and
 * always sets the flag to true, after rejecting a null list. The three-argument constructor takes
 * what AddPhotosBrideVexDTOSerializer decoded and accepts it only when the bits for both fields
 * are set.
 */
package app.bridevex;

import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.GeneralUtils;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class AddPhotosBrideVexDTO {

    public static final AddPhotosBrideVexDTOCompanion Companion = new AddPhotosBrideVexDTOCompanion();
    /**
     * Entries follow element order: slot 0 handles data as a list of Int values, and slot 1 is
     * left null.
     */
    public static final KSerializer[] childSerializers = {new ArrayListSerializer(IntSerializer.INSTANCE), null};
    public final List data;
    public final boolean isSuccessful;

    public AddPhotosBrideVexDTO(List emptyList) {
        Intrinsics.checkNotNullParameter(emptyList, "data");
        this.data = emptyList;
        this.isSuccessful = true;
    }

    // Used by the generated serializer; each bit of i marks a field that was read.
    public AddPhotosBrideVexDTO(int i, List list, boolean z) {
        // Both bits 1 and 2 must be set; for example i = 1 (only data read) gives 1 & 3 = 1, which
        // is not 3, so construction fails with a missing-field error.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, AddPhotosBrideVexDTOSerializer.descriptor);
            throw null;
        }
        this.data = list;
        this.isSuccessful = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddPhotosBrideVexDTO)) {
            return false;
        }
        AddPhotosBrideVexDTO addPhotosBrideVexDTO = (AddPhotosBrideVexDTO) obj;
        if (!Intrinsics.areEqual(this.data, addPhotosBrideVexDTO.data)) {
            return false;
        }
        return this.isSuccessful == addPhotosBrideVexDTO.isSuccessful;
    }

    @Override
    public final int hashCode() {
        // For example, an empty list (hash 1) with isSuccessful true gives 1 * 31 + 1 = 32.
        return (this.data.hashCode() * 31) + (this.isSuccessful ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("AddPhotosBrideVexDTO(data=");
        sb2.append(this.data);
        sb2.append(", isSuccesful=");
        return GeneralUtils.appendObjectAndChar(sb2, this.isSuccessful, ')');
    }
}
