package checklist.model;

import checklistmodel.CheckListTemplateDTO;
import kotlin.jvm.internal.Intrinsics;
/**
 * The data of a checklists reply: the template (listChecklists) holding the checklists.
 */
@kotlinx.serialization.Serializable
public final class CheckListObject {
    public final CheckListTemplateDTO template;

    public CheckListObject(CheckListTemplateDTO template) {
        this.template = template;
    }

    public String toString() {
        return "CheckListObject(template=" + this.template + ')';
    }

    public int hashCode() {
        return this.template == null ? 0 : this.template.hashCode();
    }

    public boolean equals(Object other) {
        return this == other || (other instanceof CheckListObject && Intrinsics.areEqual(this.template, ((CheckListObject) other).template));
    }

    // Used by the serializer; bit 0 of seen0 tells whether the field was read.
    public CheckListObject(int seen0, CheckListTemplateDTO template) {
        this.template = (seen0 & 1) == 0 ? null : template;
    }
}
