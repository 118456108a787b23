/*
 * Result of an edit call, made of the nested response data and a success flag. The mask-checked
 * constructor is the one EditBrideVexDTOSerializer calls, and a second constructor serves direct
 * use from code.
 */
package app.bridevex;

import unnamed.GeneralUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class EditBrideVexDTO {
    public static final EditBrideVexDTOCompanion Companion = new EditBrideVexDTOCompanion();

    public final EditBrideVexResponseDataModel data;
    public final boolean isSuccesful;

    public EditBrideVexDTO(int i, EditBrideVexResponseDataModel editBrideVexResponseDataModel, boolean z) {
        // Mask 3 covers bits 0x1 (data) and 0x2 (isSuccesful), and both must be set; for example i
        // = 1 fails and i = 3 passes. throwMissingFieldException always throws, so the throw null
        // after it is never reached.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, EditBrideVexDTOSerializer.descriptor);
            throw null;
        }
        this.data = editBrideVexResponseDataModel;
        this.isSuccesful = z;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EditBrideVexDTO)) {
            return false;
        }
        EditBrideVexDTO other = (EditBrideVexDTO) o;
        if (!Intrinsics.areEqual(this.data, other.data)) {
            return false;
        }
        return this.isSuccesful == other.isSuccesful;
    }

    @Override
    public final int hashCode() {
        // The hash is taken from data's defectRef rather than from data itself. It is that hash
        // times 31, plus 1 when isSuccesful is true.
        int result = this.data.defectRef.hashCode() * 31;
        return result + (this.isSuccesful ? 1 : 0);
    }

    @Override
    public final String toString() {
        return GeneralUtils.appendObjectAndChar(new StringBuilder("EditBrideVexDTO(data=").append(this.data).append(", isSuccesful="), this.isSuccesful, ')');
    }

    /**
     * Skips the mask check and always leaves isSuccesful false.
     */
    public EditBrideVexDTO(EditBrideVexResponseDataModel editBrideVexResponseDataModel) {
        this.data = editBrideVexResponseDataModel;
        this.isSuccesful = false;
    }
}
