/*
 * Wraps one BrideVexModel, which may be null, under the key data, and compares, hashes and prints
 * through that single value; its only constructor is the mask constructor that
 * BrideVexDTOSerializer calls.
 */
package app.bridevex;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class BrideVexDTO {

    public static final BrideVexDTOCompanion Companion = new BrideVexDTOCompanion();
    public final BrideVexModel data;

    // Used by the generated serializer; each bit of i marks a field that was read.
    public BrideVexDTO(int i, BrideVexModel brideVexModel) {
        // Bit 1 is set even when the decoded model is null, so a payload that omits data fails
        // here while an explicit null is accepted.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, BrideVexDTOSerializer.descriptor);
            throw null;
        }
        this.data = brideVexModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof BrideVexDTO) && Intrinsics.areEqual(this.data, ((BrideVexDTO) obj).data);
    }

    @Override
    public final int hashCode() {
        BrideVexModel brideVexModel = this.data;
        if (brideVexModel == null) {
            return 0;
        }
        return brideVexModel.hashCode();
    }

    @Override
    public final String toString() {
        return "BrideVexDTO(data=" + this.data + ")";
    }
}
