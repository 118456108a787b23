/*
 * Deserialized form of one check result: a nullable pass flag, a nullable list of
 * DoneSummaryItemDefectModel entries and a nullable name. DoneCheckSummaryModelSerializer builds
 * it through the bitmask constructor and reads childSerializers to encode and decode the list. All
 * three keys must be present in the input, though each may hold null.
 */
package donecheck;

import kotlinx.serialization.KSerializer;
import unnamed.GeneralUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import java.util.List;

@kotlinx.serialization.Serializable
public final  class DoneCheckSummaryModel {
    
    public static final DoneCheckSummaryModelCompanion Companion = new DoneCheckSummaryModelCompanion();
    
    public final Boolean checkPassed;
    
    public final List defects;
    
    public final String name;

    /**
     * Slot 1 holds the list serializer for defects. Slots 0 and 2 are null because the serializer
     * uses the built-in Boolean and String serializers directly for those elements.
     */
    public static final KSerializer[] childSerializers = { null, new kotlinx.serialization.internal.ArrayListSerializer(DoneSummaryItemDefectModelSerializer.INSTANCE), null };
    
    /**
     * Bits 1, 2 and 4 stand for checkPassed, defects and name. For example, seen 5 means defects
     * was absent; 5 & 7 is 5, not 7, so construction throws.
     */
    public DoneCheckSummaryModel(final int seen, final Boolean checkPassed, final List defects, final String name) {
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, DoneCheckSummaryModelSerializer.descriptor);
            throw null;
        }
        else {
            this.checkPassed = checkPassed;
            this.defects = defects;
            this.name = name;
        }
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DoneCheckSummaryModel)) {
            return false;
        }
        DoneCheckSummaryModel that = (DoneCheckSummaryModel) other;
        if (!Intrinsics.areEqual(this.checkPassed, that.checkPassed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defects, that.defects)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        Boolean passed = this.checkPassed;
        // Each field hashes as 0 when null, so an instance with all three fields null hashes to 0
        // (0*31, then (0+0)*31, then +0).
        int result = ((passed == null) ? 0 : passed.hashCode()) * 31;
        result = (result + ((this.defects == null) ? 0 : this.defects.hashCode())) * 31;
        String summaryName = this.name;
        return result + ((summaryName != null) ? summaryName.hashCode() : 0 );
    }
    
    @Override
    public final String toString() {
        return unnamed.GeneralUtils.appendStringAndChar(new StringBuilder("DoneCheckSummaryModel(checkPassed=").append(this.checkPassed).append(", defects=").append(this.defects).append(", name="), this.name, ')');
    }
}
