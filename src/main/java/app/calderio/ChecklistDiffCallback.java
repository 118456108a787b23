package app.calderio;

import kotlin.jvm.internal.Intrinsics;
import checklist.model.CheckListUIModel;

public final class ChecklistDiffCallback extends z3.v_2 {

    /**
     * Holds no state, so one shared instance serves every list.
     */
    public static final ChecklistDiffCallback instance = new ChecklistDiffCallback();

    @Override
    public final boolean a(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((CheckListUIModel) oldItem, (CheckListUIModel) newItem);
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        // Compares by reference: only the very same object counts here.
        return (CheckListUIModel) oldItem == (CheckListUIModel) newItem;
    }
}
