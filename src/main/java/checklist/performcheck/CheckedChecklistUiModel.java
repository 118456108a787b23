/*
 * Value holder that pairs a checklist with a map of per-item check results keyed by string.
 * Equality, hashing and text form all use both of its public, mutable fields.
 */
package checklist.performcheck;

import java.util.Map;

import checklist.model.CheckListUIModel;
import kotlin.jvm.internal.Intrinsics;

public final class CheckedChecklistUiModel {

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CheckedChecklistUiModel)) return false;
        CheckedChecklistUiModel that = (CheckedChecklistUiModel) other;
        return Intrinsics.areEqual(checkedList, that.checkedList) && Intrinsics.areEqual(checkedItems, that.checkedItems);
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so each must be assigned before hashing. Reassigning
        // either after the object is placed in a hash collection changes its hash.
        return (checkedList.hashCode() * 31) + checkedItems.hashCode();
    }

    @Override
    public final String toString() {
        return "CheckedChecklistUiModel(checkedList=" + checkedList + ", checkedItems=" + checkedItems + ")";
    }

    public CheckListUIModel checkedList;

    public Map<String, CheckedItemUiModel> checkedItems;
}
