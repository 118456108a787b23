/*
 * Wraps one AssociatedEquipments value as a serializable filter, with equals, hashCode and
 * toString built from that single field. Code that builds a filter directly uses the one-argument
 * constructor. Decoding goes through the seen0 constructor, which throws a missing-field error
 * unless bit 0 is set.
 */
package checklist.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
@kotlinx.serialization.Serializable
public final class CheckListFilter {
    public final AssociatedEquipments associatedEquipments;
    public static final CheckListFilterCompanion Companion = new CheckListFilterCompanion();

    public CheckListFilter(AssociatedEquipments associatedEquipments) {
        this.associatedEquipments = associatedEquipments;
    }

    public String toString() {
        return "CheckListFilter(associatedEquipments=" + this.associatedEquipments + ')';
    }

    public int hashCode() {
        return this.associatedEquipments.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckListFilter)) {
            return false;
        }
        CheckListFilter checkListFilter = (CheckListFilter) other;
        return Intrinsics.areEqual(this.associatedEquipments, checkListFilter.associatedEquipments);
    }

    // Used by the serializer; bit 0 of seen0 tells whether the field was read.
    public CheckListFilter(int seen0, AssociatedEquipments associatedEquipments) {
        // Mask 1 picks bit 0. For example, seen0 = 0 gives 0 & 1 = 0, which is not 1, so input
        // without associatedEquipments fails here instead of producing a filter with no value.
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, CheckListFilterSerializer.descriptor);
            throw null;
        }
        this.associatedEquipments = associatedEquipments;
    }
}
