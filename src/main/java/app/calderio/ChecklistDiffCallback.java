package app.calderio;

import kotlin.jvm.internal.Intrinsics;
import checklist.model.CheckListUIModel;

public final class ChecklistDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {

    /**
     * Holds no state, so one shared instance serves every list.
     */
    public static final ChecklistDiffCallback instance = new ChecklistDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((CheckListUIModel) oldItem, (CheckListUIModel) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Compares by reference: only the very same object counts here.
        return (CheckListUIModel) oldItem == (CheckListUIModel) newItem;
    }
}
