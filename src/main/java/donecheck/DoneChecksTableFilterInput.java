/*
 * Filter input holding start and end strings, both required when decoded by
 * DoneChecksTableFilterInputSerializer. Equality and hashing cover both fields.
 */
package donecheck;

import unnamed.GeneralUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
@kotlinx.serialization.Serializable
public final  class DoneChecksTableFilterInput {
    
    public static final DoneChecksTableFilterInputCompanion Companion = new DoneChecksTableFilterInputCompanion();
    
    public final String start;
    
    public final String end;
    
    /**
     * Bits 1 and 2 stand for start and end. For example, seen 1 means end was absent; 1 & 3 is 1,
     * not 3, so MissingFieldException is thrown.
     */
    public DoneChecksTableFilterInput(final int seen, final String start, final String end) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, DoneChecksTableFilterInputSerializer.descriptor);
            // The helper above always throws first, so this line is never reached; it ends the
            // branch so the final fields need no assignment.
            throw null;
        }
        else {
            this.start = start;
            this.end = end;
        }
    }
    
    /**
     * Direct constructor with no null checks; a null start or end makes hashCode throw.
     */
    public DoneChecksTableFilterInput(final String start, final String end) {
        this.start = start;
        this.end = end;
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DoneChecksTableFilterInput)) {
            return false;
        }
        DoneChecksTableFilterInput that = (DoneChecksTableFilterInput) other;
        if (!Intrinsics.areEqual(this.start, that.start)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.end, that.end)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Computes start.hashCode()*31 + end.hashCode(), dereferencing both fields directly.
        return ((this.start.hashCode() * 31) + this.end.hashCode());
    }
    
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DoneChecksTableFilterInput(start=").append(this.start).append(", end=");
        return unnamed.GeneralUtils.appendStringAndChar(builder, this.end, ')');
    }
}
