package checklist.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
/**
 * GraphQL filter on a checklist's associated equipments: keeps the checklists whose list contains the given equipment type.
 */
@kotlinx.serialization.Serializable
public final class AssociatedEquipments {
    public final String contains;

    public AssociatedEquipments(String contains) {
        this.contains = contains;
    }

    public String toString() {
        return "AssociatedEquipments(contains=" + this.contains + ')';
    }

    public int hashCode() {
        return this.contains == null ? 0 : this.contains.hashCode();
    }

    public boolean equals(Object other) {
        return this == other || (other instanceof AssociatedEquipments && Intrinsics.areEqual(this.contains, ((AssociatedEquipments) other).contains));
    }

    // Used by the serializer; bit 0 of seen0 tells whether the field was read.
    public AssociatedEquipments(int seen0, String contains) {
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, AssociatedEquipmentsSerializer.descriptor);
            throw null;
        }
        this.contains = contains;
    }
}
