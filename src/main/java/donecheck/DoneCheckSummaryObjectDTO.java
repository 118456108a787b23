/*
 * Top-level response envelope with an optional data payload and an optional raw JSON errors array.
 * Unlike the other serializable types here, neither of its keys is required.
 */
package donecheck;

import kotlin.jvm.internal.Intrinsics;
@kotlinx.serialization.Serializable
public final  class DoneCheckSummaryObjectDTO {
    
    public static final DoneCheckSummaryObjectDTOCompanion Companion = new DoneCheckSummaryObjectDTOCompanion();
    
    public final DoneCheckSummaryDataDTO data;
    
    public final kotlinx.serialization.json.JsonArray errors;
    
    /**
     * A clear bit leaves its field null. For example, seen 2 yields data null and errors as given,
     * and seen 0 yields both null without throwing.
     */
    public DoneCheckSummaryObjectDTO(final int seen, final DoneCheckSummaryDataDTO data, final kotlinx.serialization.json.JsonArray errors) {
        super();
        // Because the bit is tested rather than the argument, an absent key and an explicit null
        // key give the same result.
        if ((seen & 1) == 0) {
            this.data = null;
        }
        else {
            this.data = data;
        }
        if ((seen & 2) == 0) {
            this.errors = null;
        }
        else {
            this.errors = errors;
        }
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DoneCheckSummaryObjectDTO)) {
            return false;
        }
        DoneCheckSummaryObjectDTO that = (DoneCheckSummaryObjectDTO) other;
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
        DoneCheckSummaryDataDTO summaryData = this.data;
        // Null fields hash as 0, and data's hash is multiplied by 31 before errors' hash is added.
        return ((summaryData == null) ? 0 : summaryData.hashCode()) * 31 + ((this.errors == null) ? 0 : this.errors.hashCode());
    }
    
    @Override
    public final String toString() {
        return "DoneCheckSummaryObjectDTO(data=" + this.data + ", errors=" + this.errors + ")";
    }
}
