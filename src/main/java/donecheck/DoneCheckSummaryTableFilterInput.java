/*
 * Filter input holding one required string, sk. It is built either directly or by
 * DoneCheckSummaryTableFilterInputSerializer through the bitmask constructor, and equality and
 * hashing use sk alone.
 */
package donecheck;

import unnamed.GeneralUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
@kotlinx.serialization.Serializable
public final  class DoneCheckSummaryTableFilterInput {
    
    public static final DoneCheckSummaryTableFilterInputCompanion Companion = new DoneCheckSummaryTableFilterInputCompanion();
    
    public final String sk;
    
    /**
     * Used by deserialization: bit 1 means sk was decoded, and seen 0 throws
     * MissingFieldException. sk is stored here without a null check.
     */
    public DoneCheckSummaryTableFilterInput(final int seen, final String sk) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, DoneCheckSummaryTableFilterInputSerializer.descriptor);
            // The call above throws first; this line ends the branch so the final field needs no
            // assignment on it.
            throw null;
        }
        else {
            this.sk = sk;
        }
    }
    
    /**
     * Only this constructor passes sk to Intrinsics.checkNotNullParameter before storing it.
     */
    public DoneCheckSummaryTableFilterInput(final String sk) {
        Intrinsics.checkNotNullParameter(sk, "sk");
        this.sk = sk;
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DoneCheckSummaryTableFilterInput)) {
            return false;
        }
        DoneCheckSummaryTableFilterInput that = (DoneCheckSummaryTableFilterInput) other;
        if (!Intrinsics.areEqual(this.sk, that.sk)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // sk is dereferenced without a null test, so a null sk throws here.
        return this.sk.hashCode();
    }
    
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DoneCheckSummaryTableFilterInput(sk=");
        return unnamed.GeneralUtils.appendStringAndChar(builder, this.sk, ')');
    }
}
