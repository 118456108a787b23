package checklistmodel;

import java.util.List;
import checklist.model.CheckListModel;
import kotlin.jvm.internal.Intrinsics;
/**
 * The listChecklists of a checklists reply: its items, the checklists (CheckListModel).
 */
@kotlinx.serialization.Serializable
public final class CheckListTemplateDTO {
    public final List<CheckListModel> items;

    public CheckListTemplateDTO(List items) {
        this.items = items;
    }

    public String toString() {
        return "CheckListTemplateDTO(items=" + this.items + ')';
    }

    public int hashCode() {
        return this.items == null ? 0 : this.items.hashCode();
    }

    public boolean equals(Object other) {
        return this == other || (other instanceof CheckListTemplateDTO && Intrinsics.areEqual(this.items, ((CheckListTemplateDTO) other).items));
    }

    // Used by the serializer; bit 0 of seen0 tells whether the field was read.
    public CheckListTemplateDTO(int seen0, List items) {
        this.items = (seen0 & 1) == 0 ? null : items;
    }
}
