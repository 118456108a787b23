package app.learning;

import app.lessons2.LessonPreviewUiModel;
import z3.v_2;

/**
 * Shared stateless instance; both checks follow the same rules for each pair of item kinds.
 */
public final class LearningItemDiffCallback extends v_2 {
    public static final LearningItemDiffCallback INSTANCE = new LearningItemDiffCallback();

    @Override
    public final boolean a(Object oldItem, Object newItem) {
        if ((oldItem instanceof CategoryNameDataItem) && (newItem instanceof CategoryNameDataItem)) {
            return kotlin.jvm.internal.Intrinsics.areEqual(oldItem, newItem);
        }
        if ((oldItem instanceof LessonPreviewUiModel) && (newItem instanceof LessonPreviewUiModel)) {
            return kotlin.jvm.internal.Intrinsics.areEqual(oldItem, newItem);
        }
        // Any pair where either side is not a LearningDataItem yields false, so unknown kinds
        // never match.
        if (!(oldItem instanceof LearningDataItem) || !(newItem instanceof LearningDataItem)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        if ((oldItem instanceof CategoryNameDataItem) && (newItem instanceof CategoryNameDataItem)) {
            return kotlin.jvm.internal.Intrinsics.areEqual(oldItem, newItem);
        }
        if ((oldItem instanceof LessonPreviewUiModel) && (newItem instanceof LessonPreviewUiModel)) {
            return kotlin.jvm.internal.Intrinsics.areEqual(oldItem, newItem);
        }
        if (!(oldItem instanceof LearningDataItem) || !(newItem instanceof LearningDataItem)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(oldItem, newItem);
    }
}
