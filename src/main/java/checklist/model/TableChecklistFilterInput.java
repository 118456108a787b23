/*
 * Wraps one CheckListFilter as a serializable input, with equals, hashCode and toString over that
 * one field. Direct callers use the one-argument constructor. Decoding goes through the seen0
 * constructor, which requires the filter element.
 */
package checklist.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
@kotlinx.serialization.Serializable
public final class TableChecklistFilterInput {
    public final CheckListFilter filter;
    public static final TableChecklistFilterInputCompanion Companion = new TableChecklistFilterInputCompanion();

    public TableChecklistFilterInput(CheckListFilter filter) {
        this.filter = filter;
    }

    public String toString() {
        return "TableChecklistFilterInput(filter=" + this.filter + ')';
    }

    public int hashCode() {
        // Delegates to CheckListFilter.hashCode, which in turn uses the hash of its
        // associatedEquipments field.
        return this.filter.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TableChecklistFilterInput)) {
            return false;
        }
        TableChecklistFilterInput tableChecklistFilterInput = (TableChecklistFilterInput) other;
        return Intrinsics.areEqual(this.filter, tableChecklistFilterInput.filter);
    }

    // Used by the serializer; bit 0 of seen0 tells whether the field was read.
    public TableChecklistFilterInput(int seen0, CheckListFilter filter) {
        // For example, seen0 = 1 passes because 1 & 1 = 1, while seen0 = 0 throws, reporting
        // against TableChecklistFilterInputSerializer's descriptor.
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, TableChecklistFilterInputSerializer.descriptor);
            throw null;
        }
        this.filter = filter;
    }
}
