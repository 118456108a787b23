/*
 * Holds one nullable DoneCheckSummaryDTO, which DoneCheckSummaryDataDTOSerializer decodes from the
 * key "getCheck" and passes in through the bitmask constructor. equals, hashCode and toString each
 * work on that single field, and a null check hashes as 0.
 */
package donecheck;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
@kotlinx.serialization.Serializable
public final  class DoneCheckSummaryDataDTO {
    
    public static final DoneCheckSummaryDataDTOCompanion Companion = new DoneCheckSummaryDataDTOCompanion();
    
    public final DoneCheckSummaryDTO check;
    
    /**
     * seen is the decoder's bitmask of keys that were present, and bit 1 stands for getCheck. If
     * seen is 0, MissingFieldException is thrown, even though the value itself may legally be
     * null.
     */
    public DoneCheckSummaryDataDTO(final int seen, final DoneCheckSummaryDTO check) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, DoneCheckSummaryDataDTOSerializer.descriptor);
            // The helper above always throws first, so this line is never reached; it ends the
            // branch so the final field need not be assigned here.
            throw null;
        }
        else {
            this.check = check;
        }
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DoneCheckSummaryDataDTO)) {
            return false;
        }
        DoneCheckSummaryDataDTO that = (DoneCheckSummaryDataDTO) other;
        if (!Intrinsics.areEqual(this.check, that.check)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        return ((this.check == null) ? 0 : this.check.hashCode());
    }
    
    @Override
    public final String toString() {
        return "DoneCheckSummaryDataDTO(getCheck=" + this.check + ")";
    }
}
