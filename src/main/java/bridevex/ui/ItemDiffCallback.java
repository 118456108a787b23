/*
 * Tells a RecyclerView list differ whether two entries are the same item and whether that item's
 * contents changed. Entries are either DefectStatus constants or one of six data classes.
 * areItemsTheSame pairs them by identity or by class, and areContentsTheSame then compares
 * same-class data items with equals. INSTANCE is shared, and the callback keeps no state.
 */
package bridevex.ui;

import kotlin.jvm.internal.Intrinsics;

import defectdetails.DefectDetailsButtonData;
import defectdetails.DefectDetailsCommentData;
import defectdetails.DefectDetailsEquipmentNameData;
import defectdetails.DefectDetailsImageCarouselData;
import defectdetails.DefectDetailsImageData;

import androidx.recyclerview.widget.DiffUtil;

import app.bridevex.BrideVexUIModel;
import shared.library.brideVex.domain.DefectStatus;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {

    public static final ItemDiffCallback INSTANCE = new ItemDiffCallback();

    // Items of the same data type are compared by equality; any other pair counts as a match.
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // For example, two DefectDetailsImageData entries are first matched as one item by class;
        // if their fields differ, this returns false and the row is rebound.
        if (oldItem instanceof DefectDetailsEquipmentNameData && newItem instanceof DefectDetailsEquipmentNameData){
            return Intrinsics.areEqual(oldItem, newItem);
        }
        else if (oldItem instanceof DefectDetailsImageData && newItem instanceof DefectDetailsImageData){
            return Intrinsics.areEqual(oldItem, newItem);
        }
        else if (oldItem instanceof DefectDetailsImageCarouselData && newItem instanceof DefectDetailsImageCarouselData){
            return Intrinsics.areEqual(oldItem, newItem);
        }
        else if (oldItem instanceof BrideVexUIModel && newItem instanceof BrideVexUIModel){
            return Intrinsics.areEqual(oldItem, newItem);
        }
        else if (oldItem instanceof DefectDetailsButtonData && newItem instanceof DefectDetailsButtonData){
            return Intrinsics.areEqual(oldItem, newItem);
        }
        else if (oldItem instanceof DefectDetailsCommentData && newItem instanceof DefectDetailsCommentData){
            return Intrinsics.areEqual(oldItem, newItem);
        }
        // Status constants and mismatched pairs reach this point and are reported unchanged, so a
        // status entry is not redrawn through a content change.
        return true;
    }

    // Identical state constants match, and data items of the same class match.
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {

        // Uses reference comparison. Any other object, including null or an instance that is not
        // one of these six constants or a data item of the same class, falls through to false.
        if (oldItem == DefectStatus.RESOLVED && newItem == DefectStatus.RESOLVED) {
            return true;
        }
        else if (oldItem == DefectStatus.NONE && newItem == DefectStatus.NONE) {
            return true;
        }
        else if (oldItem == DefectStatus.BOOKED && newItem == DefectStatus.BOOKED) {
            return true;
        }
        else if (oldItem == DefectStatus.REJECTED && newItem == DefectStatus.REJECTED) {
            return true;
        }
        else if (oldItem == DefectStatus.ACCEPTED && newItem == DefectStatus.ACCEPTED) {
            return true;
        }
        else if (oldItem == DefectStatus.UNREVIEWED && newItem == DefectStatus.UNREVIEWED) {
            return true;
        }
        else if (isDataItem(oldItem) && newItem != null && oldItem.getClass() == newItem.getClass()) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Covers the same six data types that areContentsTheSame compares by equality.
     */
    private static boolean isDataItem(Object item) {
        return item instanceof DefectDetailsEquipmentNameData
                || item instanceof DefectDetailsImageData
                || item instanceof DefectDetailsImageCarouselData
                || item instanceof BrideVexUIModel
                || item instanceof DefectDetailsButtonData
                || item instanceof DefectDetailsCommentData;
    }


}
