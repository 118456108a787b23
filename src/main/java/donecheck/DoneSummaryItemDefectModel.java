/*
 * Holds one external defect reference string. DoneSummaryItemDefectModelSerializer decodes it as
 * each entry of DoneCheckSummaryModel's defects list, and equality and hashing use that string
 * alone.
 */
package donecheck;

import unnamed.GeneralUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
@kotlinx.serialization.Serializable
public final  class DoneSummaryItemDefectModel {
    
    public static final DoneSummaryItemDefectModelCompanion Companion = new DoneSummaryItemDefectModelCompanion();
    
    public final String externalDefectReference;
    
    /**
     * The only constructor, used by the serializer: bit 1 means the key was decoded, and seen 0
     * throws MissingFieldException.
     */
    public DoneSummaryItemDefectModel(final int seen, final String externalDefectReference) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, DoneSummaryItemDefectModelSerializer.descriptor);
            throw null;
        }
        else {
            this.externalDefectReference = externalDefectReference;
        }
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DoneSummaryItemDefectModel)) {
            return false;
        }
        DoneSummaryItemDefectModel that = (DoneSummaryItemDefectModel) other;
        if (!Intrinsics.areEqual(this.externalDefectReference, that.externalDefectReference)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Dereferenced without a null test, so the reference must be non-null.
        return this.externalDefectReference.hashCode();
    }
    
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DoneSummaryItemDefectModel(externalDefectReference=");
        return unnamed.GeneralUtils.appendStringAndChar(builder, this.externalDefectReference, ')');
    }
}
