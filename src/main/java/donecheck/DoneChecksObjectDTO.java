/*
 * Serializable envelope with a required data part and an optional errors JSON array.
 * DoneChecksObjectDTOSerializer builds it through the mask constructor, where bit 0 marks data and
 * bit 1 marks errors.
 */
package donecheck;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class DoneChecksObjectDTO {

    public static final DoneChecksObjectDTOCompanion Companion = new DoneChecksObjectDTOCompanion();

    public final DoneChecksData data;
    public final kotlinx.serialization.json.JsonArray errors;

    public DoneChecksObjectDTO(int i, DoneChecksData doneCheckDataDTO, kotlinx.serialization.json.JsonArray jsonElement) {
        // Only bit 0 is required; for example, seen 2 (errors only) throws, while seen 1 builds a
        // value with errors null.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, DoneChecksObjectDTOSerializer.descriptor);
            throw null;
        }
        this.data = doneCheckDataDTO;
        // An absent errors element falls back to null, the same value serialize skips when
        // defaults are not encoded, so such a value round-trips unchanged.
        if ((i & 2) == 0) {
            this.errors = null;
        } else {
            this.errors = jsonElement;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DoneChecksObjectDTO)) {
            return false;
        }
        DoneChecksObjectDTO that = (DoneChecksObjectDTO) other;
        if (!Intrinsics.areEqual(this.data, that.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errors, that.errors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        DoneChecksData doneChecksData = this.data;
        return ((doneChecksData == null ? 0 : doneChecksData.hashCode()) * 31) + (this.errors != null ? this.errors.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "DoneChecksObjectDTO(data=" + this.data + ", errors=" + this.errors + ')';
    }
}
