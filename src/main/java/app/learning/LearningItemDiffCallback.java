/*
 * Tells DiffUtil how to compare learning list entries. Category names, lesson previews and other
 * learning data items are each compared only against their own kind. Identity and content both use
 * null-safe equality, so an item is the same only when fully equal, and its contents then also
 * match.
 */
package app.learning;

import app.lessons2.LessonPreviewUiModel;
import androidx.recyclerview.widget.DiffUtil;

public final class LearningItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    public static final LearningItemDiffCallback INSTANCE = new LearningItemDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        if ((oldItem instanceof CategoryNameDataItem) && (newItem instanceof CategoryNameDataItem)) {
            return kotlin.jvm.internal.Intrinsics.areEqual(oldItem, newItem);
        }
        if ((oldItem instanceof LessonPreviewUiModel) && (newItem instanceof LessonPreviewUiModel)) {
            return kotlin.jvm.internal.Intrinsics.areEqual(oldItem, newItem);
        }
        // After the two specific kinds, only a pair of LearningDataItem objects can still match;
        // anything else returns false.
        if (!(oldItem instanceof LearningDataItem) || !(newItem instanceof LearningDataItem)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        if ((oldItem instanceof CategoryNameDataItem) && (newItem instanceof CategoryNameDataItem)) {
            return kotlin.jvm.internal.Intrinsics.areEqual(oldItem, newItem);
        }
        if ((oldItem instanceof LessonPreviewUiModel) && (newItem instanceof LessonPreviewUiModel)) {
            return kotlin.jvm.internal.Intrinsics.areEqual(oldItem, newItem);
        }
        // As with content, identity needs full equality, so any field change shows up as a removal
        // plus an insertion rather than an in-place change.
        if (!(oldItem instanceof LearningDataItem) || !(newItem instanceof LearningDataItem)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(oldItem, newItem);
    }
}
