package app.dordator;

import app.defect.editdata.EditDefectButtonData;
import app.defect.editdata.EditDefectDetailsData;
import app.defect.editdata.EditDefectImageCarouselData;
import app.defect.editdata.EditDefectImageData;
import app.defect.editdata.EditDefectSubmitData;
import app.defect.editdata.EditEquipmentNameData;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

/**
 * Diff callback for the defect-report list items.
 *
 * - [areItemsTheSame]: items of the same supported type are compared with equals();
 *   any other pair counts as the same when both items are of the same class.
 *
 * - [isSameSentinel]: [ListItemKind] values match only when both sides are the same kind.
 */
public final class DefectItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    /**
     * Shared instance; the callback holds no state.
     */
    public static final DefectItemDiffCallback INSTANCE = new DefectItemDiffCallback();

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        boolean result;
        result = oldItem.getClass() == newItem.getClass();
        // Both sides must be of the same listed type. A mixed pair, such as an image against a
        // carousel, keeps the initial false.
        if ((oldItem instanceof EditEquipmentNameData) && (newItem instanceof EditEquipmentNameData)) {
            result = Intrinsics.areEqual(oldItem, newItem);
        } else if ((oldItem instanceof EditDefectImageData) && (newItem instanceof EditDefectImageData)) {
            result = Intrinsics.areEqual(oldItem, newItem);
        } else if ((oldItem instanceof EditDefectImageCarouselData) && (newItem instanceof EditDefectImageCarouselData)) {
            result = Intrinsics.areEqual(oldItem, newItem);
        } else if ((oldItem instanceof EditDefectSubmitData) && (newItem instanceof EditDefectSubmitData)) {
            result = Intrinsics.areEqual(oldItem, newItem);
        } else if ((oldItem instanceof EditDefectDetailsData) && (newItem instanceof EditDefectDetailsData)) {
            result = Intrinsics.areEqual(oldItem, newItem);
        } else if ((oldItem instanceof EditDefectButtonData) && (newItem instanceof EditDefectButtonData)) {
            result = Intrinsics.areEqual(oldItem, newItem);
        }
        return result;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Identity checks. HEADER against FOOTER is false, and two objects that are not
        // ListItemKind constants never match. At most one clause can hold.
        return ((oldItem == ListItemKind.CONTENT) && (newItem == ListItemKind.CONTENT))
                || ((oldItem == ListItemKind.HEADER) && (newItem == ListItemKind.HEADER))
                || ((oldItem == ListItemKind.EMPTY) && (newItem == ListItemKind.EMPTY))
                || ((oldItem == ListItemKind.FOOTER) && (newItem == ListItemKind.FOOTER))
                || ((oldItem == ListItemKind.ERROR) && (newItem == ListItemKind.ERROR))
                || ((oldItem == ListItemKind.LOADING) && (newItem == ListItemKind.LOADING));
    }
}
