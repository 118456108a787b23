/*
 * Serializable wrapper holding one required listChecks value. A missing value is reported against
 * DoneChecksDataDTOSerializer's descriptor, and the companion is of type
 * DoneChecksDataDTOCompanion.
 */
package donecheck;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class DoneChecksData {

    public static final DoneChecksDataDTOCompanion Companion = new DoneChecksDataDTOCompanion();

    public final DoneChecksDTO listChecks;

    /**
     * Deserialization constructor. Bit 0 of seen marks listChecks as present. When it is clear,
     * throwMissingFieldException gets the required mask 1, and throw null stops construction even if that call
     * returns.
     */
    public DoneChecksData(int seen, DoneChecksDTO doneChecksDTO) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, DoneChecksDataDTOSerializer.descriptor);
            throw null;
        }
        // A set bit with a null value is accepted, so listChecks may still be null after decoding.
        this.listChecks = doneChecksDTO;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DoneChecksData)) {
            return false;
        }
        DoneChecksData that = (DoneChecksData) other;
        // Equality rests solely on listChecks, compared null-safely.
        if (!Intrinsics.areEqual(this.listChecks, that.listChecks)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is that of listChecks, or 0 when it is null, consistent with equals comparing
        // only that field.
        DoneChecksDTO doneChecksDTO = this.listChecks;
        return doneChecksDTO == null ? 0 : doneChecksDTO.hashCode();
    }

    @Override
    public final String toString() {
        return "DoneChecksDataDTO(listChecks=" + this.listChecks + ')';
    }
}
